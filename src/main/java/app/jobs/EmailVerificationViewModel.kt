/*
 * Drives an e-mail verification screen. Lifecycle resume and pause toggle an active flag. While
 * the screen is active, the view model fetches user data and navigates back once the e-mail is
 * verified; otherwise it checks again after 10000 ms. Each resume, pause or explicit check bumps a
 * generation counter that every pending check captures, so older poll chains stop themselves.
 * Loading, error and message callbacks all go through updateState, which reduces the single state
 * flow and logs the result.
 */
package app.jobs

import app.analytics.events.AnalyticsLogger
import app.base.ScreenFlowViewModel as FlowViewModel
import app.chat.ApiService
import app.common.CommonUtils
import app.common.ScreenState
import app.common.UiState
import app.core.UiEventSink
import app.debug.DebugLog
import emailverification.EmailVerificationState
import ai.ixrerio.navigation.NavigationController
import app.scope.ApplicationScope
import app.analytics.trackScreenView
import app.i18n.platform.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class EmailVerificationViewModel(
    private val appRepository: ApiService,
    scope: ApplicationScope
) : FlowViewModel(6), UiEventSink, KoinComponent {
    private val externalScope: CoroutineScope = scope
    private val mutableState = MutableStateFlow(EmailVerificationState())
    val state = mutableState
    private val navigationController: NavigationController by inject()

    /**
     * Bumped on every activation change and explicit check. A check only continues while the value
     * it captured still matches, which retires superseded poll chains without holding their jobs.
     */
    @Volatile
    private var pollGeneration = 0

    /**
     * Set only by onActiveChanged and read by checks running on other threads, so a paused screen
     * stops issuing requests and navigation.
     */
    @Volatile
    private var screenActive = false

    /**
     * Keeps the navigation listener to a single registration even though the screen may resume
     * many times.
     */
    private var navigationListenerAdded = false

    /** Makes the flow active while the screen's lifecycle is resumed (the nav graph observes the screen's owner with it). */
    val observer: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onActiveChanged(true)
            Lifecycle.Event.ON_PAUSE -> onActiveChanged(false)
            else -> Unit
        }
    }

    /** The user's account service (user data, a new verification e-mail). */
    val repository: ApiService get() = appRepository

    /** The scope the flow's work runs in. */
    val scope: CoroutineScope get() = externalScope

    /** Checks once whether the e-mail is verified (and keeps polling until it is), in place of a poll already running. */
    internal suspend fun checkVerified() {
        // Invalidates any pending chain before starting a fresh one, so two poll loops never keep
        // going side by side.
        pollGeneration++
        checkEmailVerified()
    }
    private val analyticsLogger: AnalyticsLogger by inject()

    private suspend fun checkEmailVerified() {
        // A check that runs while the screen is inactive does nothing and schedules nothing.
        if (!screenActive) return
        val generation = pollGeneration
        try {
            val userData = appRepository.getUserData()
            // Checked again after the network call because the screen may have paused, or a newer
            // check may have started, while the call was suspended; a stale result is dropped.
            if (!screenActive || generation != pollGeneration) return
            if (userData.emailVerified) {
                navigationController.navigateBack()
            } else {
                // Schedule the next check in 10 seconds
                CommonUtils.restartDelayedJob(externalScope = externalScope,
                    delay = 10000,
                    jobMutex = null,
                    action = {
                        if (screenActive && generation == pollGeneration) {
                            externalScope.launch { checkEmailVerified() }
                        }
                    })
            }
        } catch (e: Exception) {
            // A failed fetch schedules no further check, so polling stays stopped until the next
            // resume or checkVerified call.
            logger.d("Error checking email status: $e")
        }
    }

    /**
     * The reducer is applied through update, so concurrent callers do not lose each other's
     * changes.
     */
    fun updateState(reducer: EmailVerificationState.() -> EmailVerificationState) {
        mutableState.update(reducer)
        val current: UiState = mutableState.value
        DebugLog.logger.d("flow state updated: $current")
    }

    override fun showError(errorMessage: String) {
        updateState { copy(screenState = ScreenState.Error(errorMessage)) }
    }

    override fun setLoading(isLoading: Boolean) {
        updateState { copy(screenState = if (isLoading) ScreenState.Processing else ScreenState.Default) }
    }

    override fun showMessage(message: String) {
        updateState { copy(screenState = ScreenState.DefaultError) }
    }

    override fun onActiveChanged(isActive: Boolean) {
        screenActive = isActive
        // Bumped on pause too, so a delayed action queued before pausing finds a changed
        // generation and never relaunches. For example, a chain holding generation 3 sees 4 after
        // the pause and 5 after the resume.
        pollGeneration++
        if (isActive) {
            trackScreenView(analyticsLogger, externalScope)
            navigationController.updateHeader { title = getString("common.label.verify_email"); showBackButton = false }
            if (!navigationListenerAdded) {
                navigationListenerAdded = true
                // Clears the processing state whenever the navigation listener fires.
                navigationController.addListener { setLoading(false) }
            }

            // Each activation starts a new check, which then repeats every 10000 ms until the
            // email is verified or the screen is paused.
            externalScope.launch {
                checkEmailVerified()
            }
        }
    }

    override val flowName: String
        get() = "EmailVerificationFlow"
}
