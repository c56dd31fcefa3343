/*
 * Keeps the job details screen state in one MutableStateFlow, and every change passes through
 * updateState, which applies a transform or reducer and logs the result. Error, message and
 * loading calls become reducers on that state. loadJobDetails and checkProfileAndLoad read and
 * fill the state through publicState and updateState. Profile, analytics and navigator are taken
 * lazily from the binding the registry holds when each is first read. When the screen becomes
 * visible, it logs a screen view and rewrites the header.
 */
package app.screens

import app.binding.BindingHolder
import app.core.ComponentBase
import app.jobs.JobDeepLinkParams
import app.jobs.JobDetailsState
import app.jobs.JobPoster
import app.jobs.StateReducer
import app.jobs.LoadingStateReducer
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.JobApiClient
import app.common.ScreenState
import app.context.JobDetailsPresenterAndUserInteractionStates
import app.coroutines.AppCoroutineScope
import app.header.HeaderState
import app.header.HeaderStates
import ai.ixrerio.navigation.AppState
import app.navigation.AppStateImpl
import ai.ixrerio.navigation.NavigationController
import app.registry.BindingRegistry
import app.analytics.ScreenViewTracker
import app.analytics.events.AnalyticsLogger
import ai.ixrerio.common.enums.UserVerificationStatus
import co.touchlab.kermit.Logger
import app.chat.session.MPList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.LazyThreadSafetyMode

abstract class JobPostDetailsViewModel(
    scope: AppCoroutineScope,
    val applicationService: ApiClient,
    val jobService: JobApiClient,
    val userService: ApiService
) : ComponentBase(6), UiEventSink, BindingHolder {
    var pendingArgs: JobDeepLinkParams? = null

    internal val scope: CoroutineScope = scope

    @get:JvmName("lazyProfile")
    private val profile: AppState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getBinding().get() }
    private val analytics: AnalyticsLogger    by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getBinding().get() }
    private val navigator: NavigationController    by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getBinding().get() }
    private val sink  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getBinding() }

    /**
     * Starts blank, with empty strings, an empty list, an unverified poster and nulls, until
     * loadJobDetails merges a job in through updateState.
     */
    private val state = MutableStateFlow(
        JobDetailsState(
            screenState = ScreenState.Default,
            jobId = "",
            title = "",
            images = MPList<String>(),
            jobAction = null,
            jobPoster = JobPoster(
                id = "",
                imageUrl = "",
                name = "",
                rating = null,
                verificationStatus = UserVerificationStatus.UNVERIFIED,
            ),
            location = null,
            startTime = null,
            startDate = null,
            jobSalary = null,
            description = "",
            category = null


        )
    )


    fun getProfile(): AppState = profile


    /**
     * MutableStateFlow.update may run transform more than once under contention, so transform
     * should have no side effects; the logged value is read afterwards and can already include a
     * later change.
     */
    fun updateState(transform: (JobDetailsState) -> JobDetailsState) {
        state.update(transform)
        val current = state.value
        Logger.v { "flow state updated: $current" }
    }

    /**
     * Exposes the same mutable flow, not a read-only view, so readers see every update made
     * through updateState.
     */
    val publicState = state


    /** The shared reducers: StateReducer's kinds 21/22 and LoadingStateReducer's kind 8 take a JobDetailsState. */
    fun updateState(reducer: StateReducer) = updateState { reducer(it) as JobDetailsState }
    /**
     * The reducer's result is cast to JobDetailsState, so a reducer returning another state type
     * throws ClassCastException here.
     */
    fun updateState(reducer: LoadingStateReducer) = updateState { reducer(it) as JobDetailsState }

    /**
     * Differs from showMessage only by the kind given to StateReducer (21 the error, 22 the message).
     */
    override fun showError(message: String) =
        updateState(StateReducer(message, 21))


    /**
     * Looks the registry up on each call, whereas the lazy fields keep what they got at first
     * read.
     */
    override fun getBinding(): JobDetailsPresenterAndUserInteractionStates = BindingRegistry.current()


    override fun setLoading(isLoading: Boolean) =
        updateState(
            LoadingStateReducer(8,
                isLoading = isLoading
            )
        )

    override fun showMessage(message: String) =
        updateState(StateReducer(message, 22))


    /**
     * A screen becoming hidden (false) changes nothing.
     */
    override fun onVisible(isVisible: Boolean) {
        if (isVisible) {
            ScreenViewTracker.trackScreenView(this, analytics, scope)
            // The cast throws if the bound AppState is not an AppStateImpl.
            val appState = getProfile() as AppStateImpl
            // A copy with visible set to false is written back as the new header state, before
            // updateHeader replaces the header below.
            val header = HeaderStates.mutableCopy(appState).apply { visible = false }
            val headerState = HeaderState(header.config, header.visible)
            appState.headerState.update { headerState }
            // The details header (ScreenActionHandler kind 0: its title, back, share), set after the draft hid the
            // header before it, so the main screen shows it.
            (getProfile() as AppStateImpl).updateHeader { ScreenActionHandler(this@JobPostDetailsViewModel, 0)(this) }
        }
    }

        override fun getFlowName() = "JobPostDetailsFlow"
    }
