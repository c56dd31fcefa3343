package categories

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The fixed items of the category list: the gaps after its header and after its retry action. */
object CategoryListSingletons {
    @JvmField
    val afterHeaderItem: ComposableLambda = composableLambdaInstance(-1001, false, gap())

    @JvmField
    val afterRetryItem: ComposableLambda = composableLambdaInstance(-1002, false, gap())

    private fun gap(): @Composable (Any?) -> Unit = { Spacer(Modifier.height(8.dp)) }
}
