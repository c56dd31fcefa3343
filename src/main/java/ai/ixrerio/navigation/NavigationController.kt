package ai.ixrerio.navigation

import account.AccountDestination
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.chat.ApiService
import co.touchlab.kermit.Logger
import guest.GuestDestination
import header.DefaultHeaderState
import header.HeaderAction
import header.HeaderBuilder
import header.HeaderOptions
import header.HeaderState
import header.TitleHeaderState
import header.UiState
import home.HomeDestination
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.LoginAndRegistrationDestination
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import platform.ExternalNavigationController
import profile.ProfileCreationDestination
import settings.SettingsDestination
import support.SupportDestination
import verification.EmailVerificationDestination

class NavigationController : StateReader, KoinComponent {
    companion object {
        val LOG = Logger.withTag(NavigationController::class.simpleName!!)
    }

    /**
     * Must be assigned before navigate or navigateBack is called, or the lateinit access throws.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var externalNavigation: ExternalNavigationController

    val history = NavigationHistory()

    private val apiService: ApiService by inject()

    override val headerState = MutableStateFlow<HeaderState>(DefaultHeaderState())
    val headerStateHolder: StateFlow<HeaderState> = headerState.asStateFlow()

    private val uiStateFlow = MutableStateFlow(UiState(null, false))
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    private val destinationState = MutableStateFlow<Destination>(InitialDestination())
    val currentDestination: StateFlow<Destination> = destinationState.asStateFlow()

    private val previousDestinationState = MutableStateFlow<Destination>(InitialDestination())

    /** The last request a guard redirected, kept in the history beneath its redirect. */
    private var redirectedFrom: Destination? = null

    private val listeners = mutableListOf<() -> Unit>()

    /** Runs [listener] after every navigation. */
    fun addListener(listener: () -> Unit) {
        listeners += listener
    }

    // Reachable without a signed-in user
    val publicDestinations: List<KClass<out Destination>> = listOf(
        LoginAndRegistrationDestination::class,
        ProfileCreationDestination::class,
        GuestDestination::class
    )

    // Reachable without a verified email
    val verificationFreeDestinations: List<KClass<out Destination>> = listOf(
        AccountDestination::class,
        SupportDestination::class,
        SettingsDestination::class
    ) + publicDestinations

    val profileRequiredDestinations: List<KClass<out Destination>> = listOf(HomeDestination::class)

    /**
     * The guards run in order: signed in, then verified email, then completed profile. A redirect
     * target is checked by the later guards too. Login and profile creation are public and
     * verification-free, so they stop the chain. Each guard may fetch user data again, so one call
     * can make up to three requests.
     */
    suspend fun checkAndNavigate(target: Destination) {
        var destination = target

        // Destinations outside the public list need a signed-in user
        if (destination::class !in publicDestinations) {
            // A failed user-data request counts as signed out.
            if (!hasUserData()) {
                LOG.d { "Unauthorized access to ${destination::class.simpleName}" }
                LOG.d("Redirecting to LoginAndRegistrationDestination")
                destination = LoginAndRegistrationDestination()
            }
        }

        // Destinations outside the verification-free list need a verified email
        if (destination::class !in verificationFreeDestinations) {
            // A failed request counts as unverified.
            if (!isEmailVerified()) {
                LOG.d { "Unverified access to ${destination::class.simpleName}" }
                LOG.d("Redirecting to EmailVerificationDestination")
                destination = EmailVerificationDestination(HeaderOptions(0))
            }
        }

        // Check if the profile is completed if required
        if (destination::class in profileRequiredDestinations) {
            // A failed request counts as an incomplete profile.
            if (!isProfileCompleted()) {
                LOG.d { "Accessing ${destination::class.simpleName} without profile" }
                LOG.d("Redirecting to ProfileCreationDestination")
                destination = ProfileCreationDestination()
            }
        }

        // A redirected request stays in the history beneath the redirect, so going back from the
        // redirect's screen (verification, profile creation) asks for it again through the guards.
        if (destination::class != target::class) history.push(target).also { redirectedFrom = target }

        // Remember the last destination before pushing the new one
        if (history.entries.isNotEmpty()) {
            previousDestinationState.update { history.entries.last() }
        }
        history.push(destination)
        destinationState.update { destination }
        // Every navigation resets the header, so a screen must set its own header after it
        // arrives.
        headerState.update { DefaultHeaderState() }

        history.logHistory()
        listeners.forEach { it() }
    }

    /**
     * Hands the navigator the scope its navigations run in and the external navigation it starts
     * intents with; both must be set before navigate or navigateBack.
     */
    fun initNavigation(coroutineScope: CoroutineScope, externalNavigation: ExternalNavigationController) {
        this.coroutineScope = coroutineScope
        this.externalNavigation = externalNavigation
    }

    fun clearHistory() {
        history.clear()
    }

    override fun navigateBack(): Boolean {

        // Returns before the navigation runs. The popped destination goes back through the guards,
        // so it may be redirected.
        return if (history.entries.size > 1) {
            // Beneath a redirect whose request is all that is left, Back still asks for the request
            // again, but answers as with no history, so the app can be left from the redirect.
            val onlyRedirected = history.entries.size == 2 && history.entries.first() === redirectedFrom
            LOG.d("Navigating back")
            coroutineScope.launch {
                // Drops the current entry; the one before it is pushed again by checkAndNavigate.
                history.pop()
                checkAndNavigate(history.pop())
            }
            !onlyRedirected
        } else {
            LOG.d("No history to navigate back")
            false
        }
    }

    fun navigate(destination: Destination, clearBackStack: Boolean) {
        coroutineScope.launch {
            // Clearing happens inside the same coroutine, just before the push, so the new
            // destination becomes the only entry.
            if (clearBackStack) {
                clearHistory()
            }
            checkAndNavigate(
                destination
            )
        }
    }


    fun sendEmail(content: EmailContent) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Ensures only email apps open
            putExtra(Intent.EXTRA_EMAIL, arrayOf(content.recipient))
            putExtra(Intent.EXTRA_SUBJECT, content.subject)
            putExtra(Intent.EXTRA_TEXT, content.content)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Ensures it opens a new task
        }

        // A failure to start the mail app is logged and not rethrown.
        try {
            externalNavigation.host.startActivity(intent)
        } catch (e: Exception) {
            LOG.e("Failed to open email intent", e)
        }
    }

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        // openUrl does not catch, so a failure to start the activity reaches the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        externalNavigation.host.startActivity(intent)
    }


    override fun showMessage(message: String?) {
        uiStateFlow.update { it.copy(message = message) }
    }

    /** Changes the UI state beside the header (its message, whether work is in progress). */
    fun updateUiState(transform: (UiState) -> UiState) {
        uiStateFlow.update(transform)
    }

    fun setHeader(header: HeaderState) {
        headerState.update {
            LOG.d { "Header: $header" }
            header
        }
    }

    fun updateHeader(block: HeaderBuilder.() -> Unit) {
        // The action defaults to None before the block runs, so the block may override it. A
        // missing title throws IllegalArgumentException.
        val headerBuilder = HeaderBuilder().apply { action = HeaderAction.None }.apply { block() }
        setHeader(
            TitleHeaderState(
                title = requireNotNull(headerBuilder.title),
                action = headerBuilder.action,
                extra = headerBuilder.extra,
                items = headerBuilder.items,
                handler = headerBuilder.handler
            )
        )
    }

    suspend fun isProfileCompleted(): Boolean {
        return try {
            // Retrieve user data
            val response = apiService.getUserData()

            response.profileCompleted
        } catch (e: Exception) {
            LOG.e("Unable to retrieve user data", e)
            false
        }
    }

    suspend fun isEmailVerified(): Boolean {
        return try {
            val response = apiService.getUserData()
            response.emailVerified
        } catch (e: Exception) {
            false
        }
    }

    suspend fun hasUserData(): Boolean {
        return try {
            // Retrieve user data
            apiService.getUserData()
            true
        } catch (e: Exception) {
            LOG.e("Unable to retrieve user data", e)
            false
        }
    }

}
