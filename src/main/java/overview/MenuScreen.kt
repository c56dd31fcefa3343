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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.chat.ApiService
import app.chat.AuthClient
import app.common.buildSupportEmail
import app.i18n.platform.I18nHelper
import kotlinx.coroutines.launch
import menuflow.MenuFlowImpl
import org.koin.compose.koinInject

private fun t(key: String): String = I18nHelper.translate(key, arrayOf(), null)

/**
 * The menu: the support e-mail, the privacy policy and terms links, and logout (the menu flow, which ends the session
 * and starts over at login).
 */
@Composable
fun MenuScreen(modifier: Modifier) {
    val api = koinInject<ApiService>()
    val auth = koinInject<AuthClient>()
    val navigator = koinInject<AppState>() as NavigationController
    val scope = rememberCoroutineScope()
    val flow = remember { MenuFlowImpl(api, auth, scope) }
    Column(modifier.fillMaxSize().padding(10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        @Composable
        fun Item(tag: String, key: String, onClick: () -> Unit) =
            OutlinedButton(onClick, Modifier.fillMaxWidth().testTag(tag)) { Text(t(key)) }
        Item("menu_help", "common.menu.label.help") {
            scope.launch { navigator.sendEmail(buildSupportEmail(runCatching { api.getUserData() }.getOrNull())) }
        }
        Item("menu_privacy_policy", "common.menu.label.privacy_policy") { navigator.openUrl(t("common.url.privacy_policy")) }
        Item("menu_terms", "common.menu.label.terms_of_service") { navigator.openUrl(t("common.url.terms_and_conditions")) }
        Item("menu_logout", "common.menu.label.logout") { flow.logout() }
    }
}
