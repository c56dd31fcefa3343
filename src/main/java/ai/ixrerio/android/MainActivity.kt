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
import androidx.fragment.app.c0_2
import androidx.lifecycle.lifecycleScope
import app.deeplink.dispatchAndNotify
import app.dispatch.AppDispatcher
import app.init.ActivityHolder
import app.logging.LogLevel
import app.logging.logger
import app.init.LoginCallbackHandler
import app.navigator.AppNavigator
import app.permissions.PermissionState
import app.places.PlacesConfig
import app.result.ResultLauncher
import app.screen.ScreenHost
import app.screenfactory.ScreenHostFactory
import app.storage.StorageState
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

class MainActivity : BaseActivity() {

    companion object {
        private val logger = MainActivity::class.logger
    }

    private lateinit var intentLauncher: ResultLauncher<Intent>

    private lateinit var updateResultLauncher: ResultLauncher<Intent>

    private val preferences = inject<AppState>()

    private val mainViewModel = viewModel<MainViewModel>()

    private val themeState = viewModel<ThemeViewModel>()

    private val localeState = viewModel<LocaleViewModel>()

    private val imageProvider = inject<ImageProvider>()

    private val placesConfig = inject<PlacesConfig>()

    private val appUpdateHelper = inject<AppUpdateHelper>()

    private val permissionState = inject<PermissionState>()

    private val storageState = inject<StorageState>()

    private val themeHolder = inject<ThemeHolder>()

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * activity is started.
     */
    private val imagePickerLauncher =
        registerForActivityResult(c0_2(1)) { uri: Uri? ->
            uri?.let {
                // A null result is ignored; the pick runs in lifecycleScope and is cancelled with
                // the activity.
                lifecycleScope.launch {
                    imageProvider.value.onImagePicked(it)
                }
            }
        }

    private val screenHost = ScreenHost(ScreenHostFactory(), lifecycleScope)

    private val navigator = AppNavigator(AppDispatcher(), this, lifecycleScope)

    private val host = ActivityHolder(this)

    private val loginCallbackHandler = LoginCallbackHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        UiUtils.setSystemBarsLightMode(window, false)
        super.onCreate(savedInstanceState)

        // The result is ignored; the launcher exists only so checkAppUpdate in onResume can start
        // the update flow.
        updateResultLauncher = registerForActivityResult(c0_2(5)) { _ -> }

        intentLauncher = registerForActivityResult(c0_2(3)) { result ->
           preferences.value.onLoginResult(result)
       }

        // Let the window extend beyond the screen edges
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        actionBar?.hide()

        lifecycleScope.launch {
            mainViewModel.value.start()
        }

        imageProvider.value.apply {
            picker = imagePickerLauncher
        }
        // Theme changes are reported as a general preferences change.
        themeHolder.value.invokeOnPreferencesChange { preferences.value.notifyPreferencesChanged() }
        placesConfig.value.initialize(this)
        setContent {
            host.Content()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logger.log(LogLevel.Debug) { "onNewIntent: $intent" }
        // Intents without a data URI are logged and otherwise ignored.
        val uri = intent.data?.toString()
        if (uri != null) {
            val builder = UriBuilder()
            UriParser.parse(builder, uri)
            val parsed = builder.build()
            val preferences = preferences.value
            var destination: Destination? = null
            // Templates are tried in order, and the first whose path equals any segment wins; a
            // match with missing parameters still stops the search.
            for (template in DeepLinkTemplates.templates) {
                if (parsed.pathSegments.any { it == template.path }) {
                    if (template.parameterNames.all { key -> parsed.parameters[key] != null }) {
                        // The !! cannot throw, because the check above found every parameter
                        // non-null.
                        val params = template.parameterNames.associateWith { key -> parsed.parameters[key]!! }
                        destination = template.create(params)
                    } else {
                        logger.log(LogLevel.Debug) { "onNewIntent: missing parameters for ${template.path}" }
                    }
                    break
                }
            }
            // Unmatched or incomplete links are dropped without navigating.
            if (destination != null) {
                preferences.dispatchAndNotify(destination)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the update check repeats each time the activity returns to the
        // front.
        appUpdateHelper.value.checkAppUpdate(this, updateResultLauncher)
        // Also repeats on every resume; the request suspends inside lifecycleScope.
        lifecycleScope.launch {
            permissionState.value.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

}
