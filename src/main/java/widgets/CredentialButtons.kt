package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import login.LoginProvider

object CredentialButtons {
    /** A button per sign-in provider of [providers] but e-mail (the form below it is e-mail's); a tap hands it to [onClick]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun providerButtons(providers: List<LoginProvider>, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                providers.filter { it != LoginProvider.Email }.forEach { provider ->
                    val key = when (provider) {
                        LoginProvider.Facebook -> "common.social.auth.button.facebook"
                        LoginProvider.Google -> "common.social.auth.button.google"
                        else -> "common.social.auth.button.apple"
                    }
                    OutlinedButton({ onClick(provider) }, Modifier.fillMaxWidth().testTag("provider_${provider.name}")) { Text(I18nHelper.translate(key, arrayOf(), null)) }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
