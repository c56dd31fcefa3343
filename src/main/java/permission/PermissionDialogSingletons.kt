package permission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.i18n.platform.I18nHelper

/** The location permission content's button labels (ScreenContentLambda kind 3): cancel, and confirm, which asks. */
object PermissionDialogSingletons {
    @JvmField
    val cancelButtonContent: ComposableLambda = composableLambdaInstance(-1101, false, label("common.button.cancel"))

    @JvmField
    val confirmButtonContent: ComposableLambda = composableLambdaInstance(-1102, false, label("common.button.continue"))

    private fun label(key: String): @Composable RowScope.() -> Unit = { Text(I18nHelper.translate(key)) }
}
