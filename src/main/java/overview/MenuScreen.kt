/*
 * Builds the menu as a padded column of four full-width outlined buttons, each with a translated
 * label and a test tag. Help fetches the user data in a coroutine and hands the support e-mail
 * built from it to the navigator. Privacy and terms open URLs that are themselves translation
 * values. Logout calls the screen flow held by ChatViewModel.
 */
package overview

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.chat.ApiService
import app.chat.screen.ChatViewModel
import app.common.buildSupportEmail
import app.i18n.platform.I18nHelper
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Translates with an empty argument array and a null third argument; the button labels and both
 * URLs go through it.
 */
private fun t(key: String): String = I18nHelper.translate(key, arrayOf(), null)

/**
 * The menu: the support e-mail, the privacy policy and terms links, and logout (the menu flow, which ends the session
 * and starts over at login).
 */
@Composable
fun MenuScreen(modifier: Modifier) {
    val api = koinInject<ApiService>()
    // The injected AppState is cast to NavigationController, so composition throws
    // ClassCastException if the bound AppState is not one.
    val navigator = koinInject<AppState>() as NavigationController
    // The scope is tied to this composition; leaving the menu cancels a help launch that is still
    // running.
    val scope = rememberCoroutineScope()
    // The menu's flow lives in its view model (app.chat.screen.ChatViewModel), so a logout outlasts the menu.
    val flow = koinViewModel<ChatViewModel>().screen
    Column(modifier.fillMaxSize().padding(10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        @Composable
        fun Item(tag: String, key: String, onClick: () -> Unit) =
            OutlinedButton(onClick, Modifier.fillMaxWidth().testTag(tag)) { Text(t(key)) }
        Item("menu_help", "common.menu.label.help") {
            // A failing getUserData is caught by runCatching and turned into null, so the support
            // e-mail is still built and sent, just without user data.
            scope.launch { navigator.sendEmail(buildSupportEmail(runCatching { api.getUserData() }.getOrNull())) }
        }
        Item("menu_privacy_policy", "common.menu.label.privacy_policy") { navigator.openUrl(t("common.url.privacy_policy")) }
        Item("menu_terms", "common.menu.label.terms_of_service") { navigator.openUrl(t("common.url.terms_and_conditions")) }
        Item("menu_logout", "common.menu.label.logout") { flow.logout() }
    }
}
