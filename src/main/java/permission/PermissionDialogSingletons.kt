package permission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.platform.I18nHelper

/** The location permission content's button labels (ScreenContentLambda kind 3): cancel, and confirm, which asks. */
object PermissionDialogSingletons {
    @JvmField
    val cancelButtonContent: @Composable RowScope.() -> Unit = label("common.button.cancel")

    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = label("common.button.continue")

    private fun label(key: String): @Composable RowScope.() -> Unit = { Text(I18nHelper.translate(key)) }
}
