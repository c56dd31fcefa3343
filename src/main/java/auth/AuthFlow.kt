/*
 * Runs two screen flows from one class. The constructor that is called sets flowKind, and the
 * overridden members branch on it. User actions read the current LoginState from stateSource and
 * apply a transition through updateState. They then either launch a coroutine task in scope or
 * push a step or screen on the navigator. Navigator and screen host come from injection providers
 * and are resolved on first access. In the login flow, messages and errors are put into state, and
 * a delayed reset job is kept in messageResetJob.
 */
package auth

import app.AppEnvironment
import app.SessionContext
import base.FlowBase
import co.touchlab.kermit.Logger
import container.Container
import di.InjectProvider
import flow.DisplayMode
import flow.FlowState
import flow.FlowTasks
import form.FormState
import header.HeaderDrafts
import host.ScreenHost
import inject.DependencyComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lifecycle.FlowBinding
import login.LoginProvider
import login.LoginState
import login.LoginStep
import loginflow.LoginAndRegistrationFlowImpl
import menuflow.MenuFlowImpl
import navigation.Navigator
import navigation.NavigatorImpl
import registry.UpdateManagerHolder
import scopes.FlowScope
import screens.HeaderConfig
import screens.HeaderState
import screens.HomeScreen
import start.StartScreen
import toggles.FlagStateUpdate
import transitions.StateTransition
import ui.UiEventSink

/**
 * Shared implementation of the login/registration flow (kind 0) and the menu flow (kind 1).
 * Members that differ between the two switch on [flowKind].
 */
abstract class AuthFlow : FlowBase, UiEventSink, DependencyComponent {

    /** Pending job started after a message was shown. */
    @JvmField
    var messageResetJob: Any? = null

    /** 0 for the login/registration flow, 1 for the menu flow. */
    @JvmField
    val flowKind: Int

    /** Read-only state of the login flow, or the session context of the menu flow. */
    @JvmField
    val stateSource: Any?

    @JvmField
    val environment: AppEnvironment

    /**
     * Scope that the action handlers launch their tasks in and that the delayed message reset is
     * scheduled on.
     */
    @JvmField
    val scope: CoroutineScope

    /**
     * Holds a LoginState in the login flow and a FormState in the menu flow. updateState casts by
     * flowKind, so storing the other type here makes those casts throw ClassCastException.
     */
    @JvmField
    val mutableState: MutableStateFlow<Any?>

    /** State exposed by the menu flow. */
    @JvmField
    var menuState: Any? = null

    /**
     * Resolved on first access by the provider built in the constructor, which uses a different
     * provider index per flow kind. navigator() and menuNavigator() both read this same instance.
     */
    @JvmField
    val navigatorLazy: Lazy<Any?>

    /**
     * Resolved lazily like the navigator; onActiveChanged reads it when binding the flow.
     */
    @JvmField
    val screenHostLazy: Lazy<Any?>

    /**
     * Creates the menu flow.
     */
    constructor(session: SessionContext, environment: AppEnvironment, scope: FlowScope) : super(6) {
        // The menu flow exposes the mutable state itself as menuState. stateSource holds the
        // session rather than a state flow, so the handlers that cast stateSource to StateFlow are
        // for the login flow only and would throw here.
        flowKind = 1
        stateSource = session
        this.environment = environment
        this.scope = scope
        mutableState = MutableStateFlow<Any?>(FormState())
        menuState = mutableState
        // SYNCHRONIZED mode runs each provider at most once even if several threads reach the lazy
        // value at the same time.
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        navigatorLazy = lazy(mode, InjectProvider(this, 7))
        screenHostLazy = lazy(mode, InjectProvider(this, 8))
    }

    /**
     * Creates the login and registration flow, starting at the provider selection.
     */
    constructor(environment: AppEnvironment, session: SessionContext, scope: FlowScope) : super(6) {
        flowKind = 0
        this.environment = environment
        this.scope = scope
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        navigatorLazy = lazy(mode, InjectProvider(this, 3))
        screenHostLazy = lazy(mode, InjectProvider(this, 4))
        // Starting state: the provider selection step with the four providers in this order, every
        // optional field null and the default display mode.
        mutableState = MutableStateFlow<Any?>(
            LoginState(
                LoginStep.FlowSelection,
                listOf(LoginProvider.Facebook, LoginProvider.Google, LoginProvider.Apple, LoginProvider.Email),
                null,
                null,
                null,
                null,
                null,
                null,
                DisplayMode.Default
            )
        )
        // Read-only view of the same flow, so the action handlers see every change made by
        // updateState.
        stateSource = mutableState.asStateFlow()
    }

    companion object {
        /**
         * Logs the attempt and runs the external provider login as a flow task.
         */
        @JvmStatic
        suspend fun loginWithExternalProvider(flow: AuthFlow, account: Credentials) {
            val log = flow.logger as Logger
            log.d { "loginWithExternalProvider: $account" }
            FlowTasks.runTask(flow, null, null, ExternalProviderLoginTask(flow, account, null))
        }
    }

    open fun screenHost(): ScreenHost {
        return screenHostLazy.value as ScreenHost
    }

    open fun menuNavigator(): Navigator {
        return navigatorLazy.value as Navigator
    }

    open fun navigator(): Navigator {
        return navigatorLazy.value as Navigator
    }

    /**
     * Clears the back stack and shows the start screen.
     */
    open fun restartFromStart() {
        // The back stack is cleared before the push, so the start screen is not stacked on top of
        // earlier screens.
        val navigator = navigator() as NavigatorImpl
        navigator.clearBackStack()
        navigator.push(StartScreen(), false)
    }

    /**
     * Handles credentials entered by the user, depending on the current step.
     */
    open fun onCredentialsProvided(account: Credentials) {
        val log = logger as Logger
        log.d { "onCredentialsProvided: $account" }
        // Branches on the ordinal of the current step. Ordinals 1 and 3 each get their own task
        // and every other step gets the default task; for example, at ordinal 3 the credentials go
        // to FourthStepCredentialsTask. The task is launched and the method returns at once.
        when (((stateSource as StateFlow<*>).value as LoginState).step.ordinal) {
            1 -> scope.launch(block = SecondStepCredentialsTask(this, account, null))
            3 -> scope.launch(block = FourthStepCredentialsTask(this, account, null))
            else -> scope.launch(block = DefaultCredentialsTask(this, account, null))
        }
    }

    open fun onContinue() {
        // In the forgot-password step a transition is applied and a background task does the work.
        // In every other step the flow moves on at once by pushing a navigation step.
        if (((stateSource as StateFlow<*>).value as LoginState).step == LoginStep.ForgotPassword) {
            updateState(StateTransition(9))
            // The cast requires this object to be a LoginAndRegistrationFlowImpl; any other
            // subclass throws here.
            val task = ForgotPasswordContinueTask(this as LoginAndRegistrationFlowImpl, null)
            scope.launch(block = task)
        } else {
            // updateState finishes synchronously before the navigation step is pushed.
            updateState(StateTransition(11))
            val navigator = navigator()
            val step = NavigationStep(this as LoginAndRegistrationFlowImpl, 3)
            (navigator as NavigatorImpl).pushStep(step)
        }
    }

    open fun onSubmit() {
        // Ordinals 0 to 2 all open registration and ordinal 3 submits through a task. A higher
        // ordinal throws NoWhenBranchMatchedException, so a new LoginStep value needs a branch
        // here.
        when (((stateSource as StateFlow<*>).value as LoginState).step.ordinal) {
            0, 1, 2 -> showRegistration()
            3 -> {
                updateState(StateTransition(9))
                val task = FourthStepSubmitTask(this as LoginAndRegistrationFlowImpl, null)
                scope.launch(block = task)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    open fun onBack() {
        // Ordinals 0, 2 and 3 all open the email login screen, and only ordinal 1 runs a back
        // task. Larger ordinals throw, as in onSubmit.
        when (((stateSource as StateFlow<*>).value as LoginState).step.ordinal) {
            0 -> showEmailLogin()
            1 -> {
                updateState(StateTransition(9))
                val task = SecondStepBackTask(this as LoginAndRegistrationFlowImpl, null)
                scope.launch(block = task)
            }
            2, 3 -> showEmailLogin()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    open fun onDismiss() {
        // replaceWith is used here instead of pushStep, the same way the menu flow shows the home
        // screen on activation.
        updateState(StateTransition(12))
        val navigator = navigator()
        val screen = HomeScreen()
        (navigator as NavigatorImpl).replaceWith(screen)
    }

    open fun showRegistration() {
        // Unlike onContinue, this method passes this to NavigationStep without casting it to
        // LoginAndRegistrationFlowImpl.
        updateState(StateTransition(13))
        val navigator = navigator()
        val step = NavigationStep(this, 0)
        (navigator as NavigatorImpl).pushStep(step)
    }

    open fun showEmailLogin() {
        updateState(StateTransition(8))
        val navigator = navigator()
        val step = NavigationStep(this, 2)
        (navigator as NavigatorImpl).pushStep(step)
    }

    /**
     * Applies [function] to the current state and logs the result.
     */
    fun updateState(function: Function1<Any?, Any?>) {
        // MutableStateFlow.update retries its compare-and-set when another thread changes the
        // value, so function may run more than once and should have no side effects. In the login
        // flow function must take and return a LoginState, and in the menu flow a FormState; any
        // other result throws inside update.
        when (flowKind) {
            0 -> {
                val log = logger as Logger
                log.d { "${log.hashCode()}  updateState" }
                mutableState.update { function.invoke(it as LoginState) as LoginState }
                // The value is read back after the update and cast to FlowState only for logging,
                // so both state types must be FlowState.
                val state = mutableState.value as FlowState
                LoginAndRegistrationFlowImpl.log.v { "flow state updated: $state" }
            }
            else -> {
                mutableState.update { function.invoke(it as FormState) as FormState }
                val state = mutableState.value as FlowState
                MenuFlowImpl.log.d { "flow state updated: $state" }
            }
        }
    }

    final override fun showError(errorMessage: String) {
        when (flowKind) {
            0 -> {
                updateState(MessageUpdate(errorMessage, 0))
                val previous = messageResetJob as Job?
                val reset = ResetAction(this, 3)
                // The previous job is passed in together with the 5000 ms delay, and the returned
                // job replaces it in messageResetJob. The menu branch below only updates state and
                // schedules no reset.
                messageResetJob = FlowTasks.restartDelayed(previous, scope, 5000L, reset)
            }
            else -> updateState(MessageUpdate(errorMessage, 5))
        }
    }

    /**
     * Both flow kinds return the same UpdateManagerHolder.current() result.
     */
    final override fun container(): Container {
        return when (flowKind) {
            0 -> UpdateManagerHolder.current()
            else -> UpdateManagerHolder.current()
        }
    }

    /**
     * Only the flag index given to FlagStateUpdate differs between the flow kinds.
     */
    final override fun setLoading(loading: Boolean) {
        when (flowKind) {
            0 -> updateState(FlagStateUpdate(11, loading))
            else -> updateState(FlagStateUpdate(13, loading))
        }
    }

    final override fun showMessage(message: String?) {
        when (flowKind) {
            0 -> {
                updateState(MessageUpdate(message, 1))
                val previous = messageResetJob as Job?
                val reset = ResetAction(this, 4)
                // Shares messageResetJob with showError, so a message shown while an error reset
                // is pending hands that job to restartDelayed and stores its own reset job in its
                // place.
                messageResetJob = FlowTasks.restartDelayed(previous, scope, 5000L, reset)
            }
            else -> updateState(MessageUpdate(message, 6))
        }
    }

    /**
     * When the flow becomes active, binds it to its screen host and hides the header.
     */
    final override fun onActiveChanged(active: Boolean) {
        // Deactivation does nothing in either flow. On activation the flow is bound to its screen
        // host in scope. Then a header draft is read from the navigator, made invisible, and set
        // back as the header.
        when (flowKind) {
            0 -> if (active) {
                FlowBinding.bind(this, screenHost(), scope)
                val navigator = navigator() as NavigatorImpl
                val draft = HeaderDrafts.from(navigator)
                draft.visible = false
                val header = HeaderState(draft.config as HeaderConfig, draft.visible)
                navigator.setHeader(header)
            }
            else -> if (active) {
                // Reads the lazy value directly rather than calling screenHost(), so an override
                // of screenHost() is not used on this path.
                FlowBinding.bind(this, screenHostLazy.value as ScreenHost, scope)
                val navigator = menuNavigator() as NavigatorImpl
                val draft = HeaderDrafts.from(navigator)
                draft.visible = false
                val header = HeaderState(draft.config as HeaderConfig, draft.visible)
                navigator.setHeader(header)
                // Each time the menu flow becomes active, it replaces the current screen with the
                // home screen after hiding the header.
                val menuNavigator = menuNavigator()
                val screen = HomeScreen()
                (menuNavigator as NavigatorImpl).replaceWith(screen)
            }
        }
    }

    /**
     * The name depends only on flowKind, not on the runtime subclass.
     */
    final override fun flowName(): String {
        return when (flowKind) {
            0 -> "LoginAndRegistrationFlow"
            else -> "MenuFlow"
        }
    }
}
