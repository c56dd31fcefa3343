/*
 * One abstract class serves two flows, chosen by constructor. Kind 0 is the job-post wizard, with
 * a JobPostCreationStateV2 state and JobPostDependencyProvider lazies. Kind 1 is profile details,
 * with a ProfileDetailsState state and ProfileDependencyProvider lazies. Every state change goes
 * through updateState, which applies a function to the MutableStateFlow and logs to the logger of
 * that kind. The overridden UI hooks branch on kind to pick their update types. Longer work, such
 * as startup, image upload and removal, runs as coroutines launched on the flow's scope.
 */
package app.jobpost

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.UserVerificationStatus
import app.analytics.Analytics
import app.analytics.tracking.trackEvent
import app.analytics.tracking.trackStarted
import app.analytics.tracking.trackVariant
import app.collections.stableListOf
import app.common.FlowState
import app.common.LoadStatus
import app.component.ContainerComponent
import app.core.BaseFlow
import app.coroutines.FlowScope
import app.data.AppRepository
import app.data.JobApi
import app.data.ProfileApi
import app.di.Container
import app.di.global.globalContainer
import app.flow.FlowController
import app.functions.IndexedFunction
import app.jobpost.logging.JobPostFlowLog
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.state.JobPostVariant
import app.jobpost.updates.FlagUpdate
import app.jobpost.updates.JobPostDependencyProvider
import app.jobpost.updates.TextUpdate
import app.jobpost.updates.VariantUpdate
import app.navigation.StateNavigator
import app.navigation.builders.builderOf
import app.navigation.state.NavigationStack
import app.navigation.state.NavigationState
import app.profile.args.ProfileDetailsArgs
import app.profile.callbacks.ProfileFlowCallback
import app.profile.inject.ProfileDependencyProvider
import app.profile.logging.ProfileFlowLog
import app.profile.model.ProfileEntry
import app.profile.results.ProfileLoadedUpdate
import app.profile4.ProfileDetailsState
import app.profile.updates.ProfileTextUpdate
import app.updates.InstantStateUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

abstract class CreationFlow : BaseFlow, FlowController, ContainerComponent {
    /**
     * Set to 0 or 1 by the constructors. Every when below treats any value other than 0 as the
     * profile flow.
     */
    val kind: Int
    val userRepository: AppRepository
    /**
     * Typed Any because kind 0 stores the JobApi itself while kind 1 stores a Lazy from
     * ProfileDependencyProvider. Users cast it, as PublishJobContinuation does to JobApi.
     */
    val jobApi: Any
    val profileSource: ProfileApi
    val scope: CoroutineScope
    var result: Any? = null
    /** The job's budget amount as last typed (ProfileActionCallback kind 0). */
    var budgetAmount: Int = 0

    /**
     * Each lazy uses SYNCHRONIZED mode, so its provider runs once on first .value even when
     * coroutines race. Callers cast the value to Analytics or StateNavigator at the point of use.
     */
    val analytics: Lazy<Any>
    val navigator: Lazy<Any>
    val timer: Lazy<Any>

    override val binding: Container get() = globalContainer()
    val stateFlow: MutableStateFlow<Any>
    /**
     * Same object as stateFlow, so writes through either are seen by both.
     */
    val state: MutableStateFlow<Any>

    // Constructor for the job post creation flow
    constructor(
        scope: FlowScope,
        userRepository: AppRepository,
        jobApi: JobApi,
        profileSource: ProfileApi
    ) : super(6) {
        kind = 0
        this.userRepository = userRepository
        this.profileSource = profileSource
        this.jobApi = jobApi
        this.scope = scope

        stateFlow = MutableStateFlow<Any>(JobPostCreationStateV2())
        state = stateFlow
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        // The provider gets this flow and an index, and lazy invokes it as the initializer on
        // first access.
        analytics = lazy(mode, JobPostDependencyProvider(this, 20))
        navigator = lazy(mode, JobPostDependencyProvider(this, 21))
        timer = lazy(mode, JobPostDependencyProvider(this, 22))
    }

    // Constructor for ProfileDetailsFlow
    constructor(
        scope: FlowScope,
        userRepository: AppRepository,
        profileSource: ProfileApi
    ) : super(6) {
        kind = 1
        this.scope = scope
        this.profileSource = profileSource
        this.userRepository = userRepository

        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        analytics = lazy(mode, ProfileDependencyProvider(this, 16))
        navigator = lazy(mode, ProfileDependencyProvider(this, 17))
        timer = lazy(mode, ProfileDependencyProvider(this, 18))
        jobApi = lazy(mode, ProfileDependencyProvider(this, 19))
        // Starts the profile empty: Default load status, blank strings, empty lists, null
        // optionals, a 0.0 rating-like float, UNDISCLOSED gender and UNVERIFIED status, until
        // loadProfileData replaces it.
        stateFlow = MutableStateFlow<Any>(
            ProfileDetailsState(
                LoadStatus.Default,
                "",
                "",
                stableListOf<ImageResponse>(),
                null,
                null,
                0.0f,
                "",
                "",
                Gender.UNDISCLOSED,
                UserVerificationStatus.UNVERIFIED,
                stableListOf<ProfileEntry>(),
                null,
                null,
                null
            )
        )
        state = stateFlow
    }

    companion object {
        @JvmStatic
        suspend fun loadProfileData(flow: CreationFlow, args: ProfileDetailsArgs) {
            // The three fetches run one after another. If any of them throws, the state is never
            // updated, so a partial load is never published.
            val profile = flow.profileSource.getProfile(args.userId)
            val categories = flow.userRepository.getCategories()
            val provinces = flow.userRepository.getProvinces()

            flow.updateState(ProfileLoadedUpdate(profile, categories, provinces, null, 2))
        }
    }

    // Initialize method that starts the flow
    open fun initialize() {
        // launch returns at once, so the startup continuation runs alongside the updates below and
        // its state changes may interleave with them.
        scope.launch { StartupContinuation(this@CreationFlow).run() }

        val now = Clock.System.now()

        updateState(InstantStateUpdate(now, 2))
        logEvent("DateChanged")

        // Default start time lies two hours after now
        val startTime = now.plus(2, DateTimeUnit.HOUR)

        updateState(InstantStateUpdate(startTime, 4))
        logEvent("StartTimeChanged")

        updateState(IndexedFunction(8))

        logEvent("Initialize")
    }

    /**
     * Applies [function] to the current state and logs the resulting state.
     */
    fun updateState(function: Function1<Any, Any>) {
        // MutableStateFlow.update retries the lambda when another writer got in first, so the
        // function may run more than once. A result of the wrong state type throws inside update
        // and leaves the state unchanged. The logged value is read afterwards and may already
        // include a later update.
        when (kind) {
            0 -> {
                stateFlow.update { current -> function(current) as JobPostCreationStateV2 }
                val value = stateFlow.value as FlowState
                JobPostFlowLog.logger.v { "flow state updated: $value" }
            }
            else -> {
                stateFlow.update { current -> function(current) as ProfileDetailsState }
                val value = stateFlow.value as FlowState
                ProfileFlowLog.logger.v { "flow state updated: $value" }
            }
        }
    }

    /**
     * Tracks an event of this flow
     */
    open fun logEvent(event: String) {
        // The first call forces the analytics lazy, running its provider.
        trackEvent(this, analytics.value as Analytics, scope, event)
    }

    /** Uploads a picked image and adds it to the job's images. */
    fun addImage(bytes: ByteArray, name: String) {
        // Returns immediately. Upload and state change happen later on the flow's scope.
        scope.launch { UploadImageAction(this@CreationFlow, name, bytes)() }
    }

    /** Deletes an uploaded image and takes it off the job's images. */
    fun removeImage(image: ImageResponse) {
        scope.launch { RemoveImageLauncher(this@CreationFlow, image)() }
    }

    /** Tracks an event of this flow (the name the wizard's actions use). */
    fun trackEvent(event: String) = logEvent(event)

    /**
     * The variant is tracked before it is written to state.
     */
    open fun setVariant(variant: JobPostVariant) {
        trackVariant(this, analytics.value as Analytics, scope, variant.name)

        updateState(VariantUpdate(variant, 26))
    }

    override fun showError(message: String) {
        // Only the job-post flow also logs an "Error: …" event. The profile flow just stores the
        // text.
        when (this.kind) {
            0 -> {
                updateState(TextUpdate(message, 18))
                logEvent("Error: $message")
            }
            else -> {
                updateState(ProfileTextUpdate(message, 16))
            }
        }
    }

    override fun showMessage(message: String?) {
        when (kind) {
            // A null message is passed through to the update as is.
            0 -> updateState(TextUpdate(message, 17))
            else -> updateState(ProfileTextUpdate(message, 15))
        }
    }

    override fun setLoading(loading: Boolean) {
        when (this.kind) {
            // Each kind uses its own flag index for the loading flag.
            0 -> updateState(FlagUpdate(7, loading))
            else -> updateState(FlagUpdate(15, loading))
        }
    }

    override fun setBusy(busy: Boolean) {
        when (kind) {
            0 -> {
                // Only busy = true acts. Passing false leaves tracking, the back handler and the
                // navigation state as they are.
                if (busy) {
                    trackStarted(this, analytics.value as Analytics, scope)
                    (navigator.value as StateNavigator).setBackHandler(JobPostCallback(this, 2))
                    val stateNavigator = navigator.value as StateNavigator
                    // The builder is disabled before the new NavigationState is made from its
                    // stack, so the navigator's state is replaced with a disabled copy in one
                    // update.
                    val builder = builderOf(stateNavigator).apply { enabled = false }
                    val newState = NavigationState(builder.stack as NavigationStack, builder.enabled)
                    stateNavigator.state.update { newState }
                }
            }
            else -> {
                // Same steps as the job-post branch, with a profile back handler.
                if (busy) {
                    // The profile flow uses the second lazy for tracking and the first for navigation
                    trackStarted(this, navigator.value as Analytics, scope)
                    (analytics.value as StateNavigator).setBackHandler(ProfileFlowCallback(this, 18))
                    val stateNavigator = analytics.value as StateNavigator
                    val builder = builderOf(stateNavigator).apply { enabled = false }
                    val newState = NavigationState(builder.stack as NavigationStack, builder.enabled)
                    stateNavigator.state.update { newState }
                }
            }
        }
    }

    override fun getFlowName(): String {
        // Any kind other than 0 reports the profile flow's name.
        return when (kind) {
            0 -> "JobPostCreationFlowV2"
            else -> "ProfileDetailsFlow"
        }
    }
}
