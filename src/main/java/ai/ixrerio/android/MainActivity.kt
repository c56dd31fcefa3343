/*
 * Connects the app's Compose content to platform services. It registers the activity result
 * launchers and reads a deep-link destination from the launching intent to start the main view
 * model. Links that arrive later through onNewIntent go to the shared AppState. Dependencies come
 * lazily from Koin and are resolved on first use of .value. Every resume checks for an app update
 * again and runs the permission request step.
 */
package ai.ixrerio.android

import ai.ixrerio.android.ui.util.ImageProvider
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.DeepLinkTemplates
import ai.ixrerio.navigation.Destination
import ai.ixrerio.navigation.ThemeHolder
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.deeplink.dispatchAndNotify
import app.dispatch.AppDispatcher
import app.init.ActivityHolder
import app.init.Content
import app.logging.LogLevel
import app.logging.logger
import app.init.LoginCallbackHandler
import app.navigator.AppNavigator
import app.fcm.notifications.PermissionManager as PermissionState
import app.init.ActivityCallbackHandler
import app.init.NavigationInitAction
import app.init.PermissionRequestAction
import co.touchlab.kermit.Logger
import app.places.PlacesConfig
import app.result.ResultLauncher
import app.screen.ScreenHost
import app.screenfactory.ScreenHostFactory
import app.fcm.notifications.FcmTokenManager as StorageState
import app.ui2.UiUtils
import app.update.AppUpdateHelper
import app.urls.UriBuilder
import app.urls.UriParser
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.back.BaseActivity
import ui.composables.LocaleViewModel
import ui.composables.MainViewModel
import ui.composables.ThemeViewModel
import logging.log
import login.LoginAndRegistrationViewModel

class MainActivity : BaseActivity() {

    companion object {
        private val logger = MainActivity::class.logger

        /**
         * A Kermit logger tagged with the class's simple name, kept beside the app logger and
         * exposed as a static field for Java callers.
         */
        @JvmField
        val LOG = Logger.withTag(MainActivity::class.simpleName!!)
    }

    /**
     * These are lateinit because they are registered in onCreate. registerForActivityResult has to
     * run before the activity is started.
     */
    private lateinit var intentLauncher: ResultLauncher<Intent>

    private lateinit var updateResultLauncher: ResultLauncher<Intent>

    lateinit var requestPermissionLauncher: ResultLauncher<String>

    /**
     * inject returns a Lazy, so AppState is looked up on the first .value access, after the
     * Application has started Koin.
     */
    @JvmField val preferences = inject<AppState>()

    val mainViewModel = viewModel<MainViewModel>()

    val themeState = viewModel<ThemeViewModel>()

    val localeState = viewModel<LocaleViewModel>()

    /**
     * Unlike the other view models, this one is delegated with by, so the property is the view
     * model itself rather than a Lazy.
     */
    val loginViewModel by viewModel<LoginAndRegistrationViewModel>()

    val imageProvider = inject<ImageProvider>()

    private val placesConfig = inject<PlacesConfig>()

    val appUpdateHelper = inject<AppUpdateHelper>()

    @JvmField val permissionState = inject<PermissionState>()

    @JvmField val storageState = inject<StorageState>()

    private val themeHolder = inject<ThemeHolder>()

    /**
     * This is registered in a field initializer, so it exists before the activity starts. A null
     * Uri, as when the picker is dismissed, is ignored.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                lifecycleScope.launch {
                    imageProvider.value.onImagePicked(it)
                }
            }
        }

    val screenHost = ScreenHost(ScreenHostFactory(), this, lifecycleScope)

    val navigator = AppNavigator(AppDispatcher(), this, lifecycleScope)

    private val host = ActivityHolder(this)

    private val loginCallbackHandler = LoginCallbackHandler(this, 0)

    /**
     * What Back does once the app's navigation history has nothing to return to: leave the app.
     */
    @JvmField val backHandler: () -> Unit = { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiUtils.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // The result is ignored; this launcher is only handed to checkAppUpdate on each resume.
        updateResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }

        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            ActivityCallbackHandler(this, 2).onActivityResult(granted)
        }

        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            preferences.value.onLoginResult(result)
        }

        // Let the window extend beyond the screen edges
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        actionBar?.hide()

        NavigationInitAction(this)
        lifecycleScope.launch {
            // This gets null when the launching intent has no link, or when its link matches no
            // template whose parameters are all present.
            mainViewModel.value.start(linkDestination(intent))
        }

        imageProvider.value.apply {
            picker = imagePickerLauncher
        }
        // Any change in the theme holder's preferences is passed on to AppState as a preferences
        // change.
        themeHolder.value.invokeOnPreferencesChange { preferences.value.notifyPreferencesChanged() }
        placesConfig.value.initialize(this)
        setContent {
            host.Content()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logger.log(LogLevel.Debug) { "onNewIntent: $intent" }
        // Only a link that yields a destination is dispatched. The activity's intent is not
        // replaced here, so getIntent still returns the original one.
        linkDestination(intent)?.let { preferences.value.dispatchAndNotify(it) }
    }

    /** Where the intent's link leads: the app starts there too when a link opens it. */
    private fun linkDestination(intent: Intent?): Destination? {
        // The first template in DeepLinkTemplates order whose path equals any parsed path segment
        // decides the result. For example, segments shop and item against a template with path
        // item and parameter id give create with id mapped to parsed.parameters[id]. If id is
        // missing, the result is null and a debug line is logged.
        val uri = intent?.data?.toString()
        var destination: Destination? = null
        if (uri != null) {
            val builder = UriBuilder()
            UriParser.parse(builder, uri)
            val parsed = builder.build()
            for (template in DeepLinkTemplates.templates) {
                if (parsed.pathSegments.any { it == template.path }) {
                    if (template.parameterNames.all { key -> parsed.parameters[key] != null }) {
                        val params = template.parameterNames.associateWith { key -> parsed.parameters[key]!! }
                        destination = template.create(params)
                    } else {
                        logger.log(LogLevel.Debug) { "onNewIntent: missing parameters for ${template.path}" }
                    }
                    // The loop stops at the first matching template even when its parameters are
                    // missing, so later templates are never tried.
                    break
                }
            }
        }
        return destination
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at launch, and updateResultLauncher is ready because
        // onCreate registered it.
        appUpdateHelper.value.checkAppUpdate(this, updateResultLauncher)
        // Also repeats on every resume; the request suspends inside lifecycleScope, and the device
        // token is checked after it.
        lifecycleScope.launch {
            PermissionRequestAction(this@MainActivity)
        }
    }

}
