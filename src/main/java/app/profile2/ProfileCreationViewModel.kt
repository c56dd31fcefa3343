/*
 * Drives a multi-step profile creation flow. One state flow holds the current step and screen
 * data, and the click handlers read that step to choose the next or previous one, updating both
 * the screen state and the app header. Every state change goes through updateState, a
 * compare-and-set retry loop, so updates from launched coroutines are not lost. Network work runs
 * through executeSafely, which rethrows cancellation and turns any other exception into a logged
 * generic error dialog. The submit and agree steps come from ProfileCreationHost, which this
 * object is cast to at runtime, and completeAfterDelay finishes by registering and leaving the
 * flow.
 */
package app.profile2

import ai.ixrerio.common.enums.Gender
import app.analytics.events.AnalyticsLogger
import app.binding.BindingHolder
import app.booking.updateHeader
import app.binding.context.currentBindingContainer
import app.binding.core.BindingContainer
import app.category.CategoryItem
import app.category.CategorySelection
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.session.MPList
import app.chat.session.asMPList
import app.common.ScreenState
import app.core.ComponentBase
import app.dialog.showErrorDialog
import app.errors.GenericError
import app.events.UiEventSink
import app.flow.StateFlowFactory
import app.flow.StateReader
import app.header.HeaderState
import app.header.builder.headerBuilder
import app.i18n.platform.getString
import app.job.dispatchAndNotify
import app.logging.Logger
import ai.ixrerio.navigation.AppState
import app.profile.ProfileCreationHost
import app.profile3.ButtonAction
import app.profile3.ProfileCreationModelState
import app.profile3.ProfileStep
import app.ui.images.UiUtils
import app.viewmodel.ViewModelScopeProvider
import coroutine.CoroutineScope
import coroutine.delay
import coroutine.launch
import kotlinx.coroutines.CancellationException

internal abstract class ProfileCreationViewModel(
    scopeProvider: ViewModelScopeProvider,
    private val repository: ApiClient,
    private val dispatcher: ApiService,
) : ComponentBase(6), UiEventSink, BindingHolder {
    private val scope: CoroutineScope = scopeProvider
    /**
     * Starts on BasicInformation with the Default screen state, the Continue action and label, and
     * Gender.UNDISCLOSED; the other arguments start empty or null.
     */
    private val state = StateFlowFactory.create(
        ProfileCreationModelState(
            ProfileStep.BasicInformation, ScreenState.Default, "", null, null, null, "", null, "", null,
            MPList(), MPList(), "", null, null, "", null, MPList(), null, ButtonAction.Continue,
            "Continue", MPList(), null, "", null, "", null, Gender.UNDISCLOSED, null,
        )
    )
    
    /**
     * Read-only view over the same flow, so observers see every updateState change but cannot
     * write.
     */
    val stateReader: StateReader<ProfileCreationModelState> = StateReader(state)
    
    /**
     * Resolved from the binding container on first access; the synchronized lazy mode makes
     * concurrent first reads resolve it once, as for the two fields below.
     */
    protected val logger: Logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { binding.get() }
    
    val appState: AppState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { binding.get() }
    
    val analyticsLogger: AnalyticsLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { binding.get() }
    
    internal var categories: List<CategoryItem> = emptyList()
    
    /**
     * Starts as the empty category list, but loadSortedCategories replaces it with the town list
     * sorted by name.
     */
    internal var sortedCategories: List<*> = categories
    
    /**
     * Together with uploadPending, steers the ImageUpload branch of onContinueClicked and the
     * labels chosen in buttonLabel.
     */
    protected var termsAccepted: Boolean = false
    
    protected var uploadPending: Boolean = false
    
    protected var completed: Boolean = false
    
    fun exitFlow() {
        appState.navigateBack()
        UiUtils.trackAction(this, analyticsLogger, scope, "Exit")
    }
    
    fun onBackClicked() {
        UiUtils.trackAction(this, analyticsLogger, scope, "BackButtonClicked")
        // Steps back through BasicInformation, ImageUpload, PrivacyPolicy, TermsAndConditions;
        // from the first step it leaves the flow through navigateBack.
        when (state.value.variant) {
            ProfileStep.BasicInformation -> appState.navigateBack()
            ProfileStep.ImageUpload -> navigateToBasicInformation()
            ProfileStep.TermsAndConditions -> navigateToPrivacyPolicy()
            ProfileStep.PrivacyPolicy -> navigateToImageUpload()
        }
    }
    
    fun onContinueClicked() {
        UiUtils.trackAction(this, analyticsLogger, scope, "ContinueButtonClicked")
        when (state.value.variant) {
            // The cast requires the runtime object to implement ProfileCreationHost; otherwise the
            // launched coroutine fails with ClassCastException.
            ProfileStep.BasicInformation -> scope.launch { (this@ProfileCreationViewModel as ProfileCreationHost).submitBasicInformation() }
            ProfileStep.ImageUpload -> {
                // With no upload pending it moves to PrivacyPolicy; with one pending it goes to
                // TermsAndConditions unless terms are already accepted, in which case it exits.
                if (!uploadPending) {
                    navigateToPrivacyPolicy()
                } else if (!termsAccepted) {
                    navigateToTermsAndConditions()
                } else {
                    exitFlow()
                }
            }
            ProfileStep.TermsAndConditions -> scope.launch { (this@ProfileCreationViewModel as ProfileCreationHost).agreeTermsAndComplete() }
            ProfileStep.PrivacyPolicy -> scope.launch { (this@ProfileCreationViewModel as ProfileCreationHost).agreePrivacyAndComplete() }
        }
    }
    
    /**
     * Looked up on every call, while the lazy fields above read it only once each.
     */
    override fun getBinding(): BindingContainer = currentBindingContainer()
    
    override val flowName: String
        get() = "ProfileCreationFlow"
    
    override fun setLoading(isLoading: Boolean) {
        updateState { copy(loading = isLoading) }
    }
    
    // Hides the header while the flow is shown.
    override fun setSubmitting(isSubmission: Boolean) {
        // Only true does anything; the loop re-reads and retries the compare-and-set until it
        // succeeds, so the hidden header is stored even if another writer changes it in between.
        if (isSubmission) {
            UiUtils.trackFlowShown(this, analyticsLogger, scope)
            val builder = appState.headerBuilder().apply { visible = false }
            val header = HeaderState(builder.content, builder.visible)
            do {
                val current = appState.headerState.value
            } while (!appState.headerState.compareAndSet(current, header))
        }
    }
    
    override fun showError(errorMessage: String) {
        UiUtils.trackAction(this, analyticsLogger, scope, "Error: $errorMessage")
        updateState { copy(errorMessage = errorMessage) }
    }
    
    override fun showMessage(message: String?) {
        updateState { copy(message = message) }
    }
    
    fun onCategoryClicked(category: CategoryItem) {
        // Toggles every item equal to the clicked one and keeps the rest; Continue is enabled
        // while at least one item is selected.
        categories = categories.map {
            if (it == category) it.copy(selection = if (category.selection == CategorySelection.Selected) CategorySelection.Unselected else CategorySelection.Selected) else it
        }
        // The two updates are separate, so an observer may briefly see the new button flag
        // alongside the old category list.
        updateState { copy(isContinueButtonEnabled = this@ProfileCreationViewModel.categories.any { it.selection == CategorySelection.Selected }) }
        updateState { copy(categories = this@ProfileCreationViewModel.categories.asMPList()) }
        UiUtils.trackAction(this, analyticsLogger, scope, "CategoryClicked")
    }
    
    // Runs the block on the API dispatcher; failures are logged and shown as a generic error dialog.
    suspend fun executeSafely(block: suspend ProfileCreationViewModel.(ApiService) -> Unit) {
        try {
            dispatchAndNotify(scope, dispatcher) { service -> block(service) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e(e) { " An exception has occurred" }
            showErrorDialog(appState, GenericError())
        }
    }
    
    suspend fun loadCategories() {
        // Replaces the whole list, discarding any selection made on the previous items.
        categories = repository.getCategories().map { CategoryItem(it.id, it.name) }
        updateState { copy(categories = this@ProfileCreationViewModel.categories.asMPList()) }
    }
    
    suspend fun loadSortedCategories() {
        val towns = repository.getTowns().sortedBy { it.name }
        updateState { copy(availableCities = towns.asMPList()) }
        sortedCategories = towns
    }
    
    private fun navigateToBasicInformation() {
        // Each navigation sets the screen state and then the header through ProfileFlowHandler,
        // then records a screen view.
        updateState(ProfileFlowHandler(this, 10))
        appState.updateHeader(ProfileFlowHandler(this, 0))
        UiUtils.trackScreenView(this, analyticsLogger, scope, "BasicInformation")
    }
    
    protected fun navigateToImageUpload() {
        updateState(ProfileFlowHandler(this, 1))
        appState.updateHeader(ProfileFlowHandler(this, 2))
        UiUtils.trackScreenView(this, analyticsLogger, scope, "ImageUpload")
    }
    
    protected fun navigateToTermsAndConditions() {
        updateState(ProfileFlowHandler(this, 3))
        appState.updateHeader(ProfileFlowHandler(this, 4))
        UiUtils.trackScreenView(this, analyticsLogger, scope, "TermsAndConditions")
    }
    
    private fun navigateToPrivacyPolicy() {
        updateState(ProfileFlowHandler(this, 6))
        appState.updateHeader(ProfileFlowHandler(this, 7))
        UiUtils.trackScreenView(this, analyticsLogger, scope, "PrivacyPolicy")
    }
    
    protected fun updateState(update: ProfileCreationModelState.() -> ProfileCreationModelState) {
        // If another writer changes the value between the read and the compare-and-set, the loop
        // recomputes from the fresh value, so update may run more than once and should only build
        // a new state.
        do {
            val current = state.value
            val new = current.update()
        } while (!state.compareAndSet(current, new))
        // Reads state.value after the loop, so the logged state may already include a later
        // concurrent update.
        ProfileCreationHost.LOG.v { "flow state updated: ${state.value}" }
    }
    
    fun buttonLabel(step: ProfileStep): String {
        return when (step) {
            ProfileStep.BasicInformation -> getString("common.button.continue")
            ProfileStep.ImageUpload -> if (uploadPending) getString("common.button.upload_and_complete") else getString("common.button.continue")
            ProfileStep.TermsAndConditions -> getString("common.button.agree_and_complete")
            // For example, with termsAccepted false the PrivacyPolicy step shows the
            // agree-and-continue label instead of agree-and-complete.
            ProfileStep.PrivacyPolicy -> if (termsAccepted) getString("common.button.agree_and_complete") else getString("common.button.agree_and_continue")
        }
    }
}

internal suspend fun ProfileCreationHost.completeAfterDelay() {
    // The flag is needed because executeSafely swallows failures; it becomes true only if
    // registerUser returns without throwing.
    var success = false
    
    executeSafely { service ->
        this@completeAfterDelay.registerUser(service)
        success = true
    }
    
    if (success) {
        // Waits 500 ms before leaving; on failure this is skipped, so the flow stays open behind
        // the error dialog from executeSafely.
        delay(500)
        exitFlow()
    }
}
