package menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.common.util.concurrent.p_2
import compute.ComposeRuntimeKt.updateChangedFlags
import material.IconComponents
import runtime.UiComposer
import ui.UiModifier

/** The icons of the service options sheet's rows: each draws its picture in the row's tint. */
object MenuIcons {
    @JvmField val edit: Function4<Any?, Any?, Any?, Any?, Unit> = MenuIcon(Icons.Rounded.Edit)
    @JvmField val disable: Function4<Any?, Any?, Any?, Any?, Unit> = MenuIcon(Icons.Rounded.Lock)
    @JvmField val enable: Function4<Any?, Any?, Any?, Any?, Unit> = MenuIcon(Icons.Rounded.CheckCircle)
    @JvmField val delete: Function4<Any?, Any?, Any?, Any?, Unit> = MenuIcon(Icons.Rounded.Delete)
}

/** A row's icon, called with the row's scope, its tint, the composer and the flags. */
class MenuIcon(private val vector: ImageVector) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, tint: Any?, composer: Any?, changed: Any?) {
        IconComponents.icon(vector, null, null, (tint as Color).value.toLong(), composer as UiComposer, 0, 4)
    }
}

/** The restart block of p_2's menu row. */
class MenuItemRestart(
    private val modifier: UiModifier?,
    private val label: String,
    private val color: Long,
    private val icon: Function4<Any?, Any?, Any?, Any?, *>,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, force: Int) {
        p_2.f(modifier, label, color, icon, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
