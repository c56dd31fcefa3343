package app.ui2

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Resources
import android.view.Window
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.booking.InitialState
import app.booking.SearchScreenStore
import compute.Composer
import java.io.File
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import variant.VariantParams

/**
 * The merged class UiUtils as its callers call it (`UiUtils.member`): its members in UiUtils.kt are top-level
 * functions, which these hand on to.
 */
object UiUtils {
    @JvmStatic
    fun getKoinScope(componentCallbacks: ComponentCallbacks): Scope = app.ui2.getKoinScope(componentCallbacks)

    @JvmStatic
    fun createTempFontFile(context: Context): File? = app.ui2.createTempFontFile(context)

    @JvmStatic
    fun copyRawResource(target: File, resources: Resources, id: Int): Boolean = app.ui2.copyRawResource(target, resources, id)

    /** The same two for the callers whose context and resources are typed nullable (app.compose.TypefaceLoader); none passes null. */
    @JvmStatic @JvmName("createTempFontFileOf")
    fun createTempFontFile(context: Context?): File? = app.ui2.createTempFontFile(context!!)

    @JvmStatic @JvmName("copyRawResourceOf")
    fun copyRawResource(target: File, resources: Resources?, id: Int): Boolean = app.ui2.copyRawResource(target, resources!!, id)

    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        app.ui2.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun unboxBoolean(state: State<Boolean>): Boolean = state.value

    @Composable
    fun OutlinedTextInput(
        modifier: Modifier = Modifier,
        value: String,
        label: String? = null,
        placeholder: String? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        prefix: (@Composable () -> Unit)? = null,
        onValueChange: (String) -> Unit = {},
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        maxLines: Int = 1,
        error: String? = null,
        isPassword: Boolean = false,
        enabled: Boolean = true,
        clickOnly: Boolean = false,
        onClick: () -> Unit = {}
    ) = app.ui2.OutlinedTextInput(
        modifier, value, label, placeholder, leadingIcon, trailingIcon, prefix, onValueChange, keyboardOptions,
        keyboardActions, maxLines, error, isPassword, enabled, clickOnly, onClick
    )

    /**
     * OutlinedTextInput as a lowered caller calls it: with the composer, its changed flags and the mask of the
     * arguments left to their defaults (bit i for the i-th parameter).
     */
    @JvmStatic
    fun textField(
        modifier: Modifier?,
        value: String,
        label: String?,
        placeholder: String?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        onValueChange: ((String) -> Unit)?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        maxLines: Int,
        error: String?,
        isPassword: Boolean,
        enabled: Boolean,
        clickOnly: Boolean,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        fun isDefault(index: Int) = defaults and (1 shl index) != 0
        val content: @Composable () -> Unit = {
            app.ui2.OutlinedTextInput(
                modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
                value = value,
                label = if (isDefault(2)) null else label,
                placeholder = if (isDefault(3)) null else placeholder,
                leadingIcon = if (isDefault(4)) null else leadingIcon,
                trailingIcon = if (isDefault(5)) null else trailingIcon,
                prefix = if (isDefault(6)) null else prefix,
                onValueChange = if (isDefault(7) || onValueChange == null) { {} } else onValueChange,
                keyboardOptions = if (isDefault(8) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (isDefault(9) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                maxLines = if (isDefault(10)) 1 else maxLines,
                error = if (isDefault(11)) null else error,
                isPassword = !isDefault(12) && isPassword,
                enabled = isDefault(13) || enabled,
                clickOnly = !isDefault(14) && clickOnly,
                onClick = if (isDefault(15) || onClick == null) { {} } else onClick
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /** A card's action button (ModRule kind 2: JobCard's content): a text button with [label], as a lowered caller calls it. */
    @JvmStatic
    fun CardActionButton(modifier: Modifier, onClick: () -> Unit, label: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.TextButton(onClick, modifier) { androidx.compose.material3.Text(label) }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /** A card around [content] (its column's content, as a composable lambda), as a lowered caller calls it. */
    @JvmStatic
    fun card(modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = { androidx.compose.material3.Card(modifier ?: Modifier, content = composable.scoped(content)) }
        (card as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /** The row of pills: UiUtils.kt's FilterScreen. */
    @Composable
    fun FormPillRow(modifier: Modifier = Modifier, row: @Composable RowScope.() -> Unit) = FilterScreen(modifier, row)

    private val filter: @Composable (Modifier, VariantParams) -> Unit =
        { modifier, params -> app.booking.FilterScreen(modifier, koinViewModel<SearchScreenStore>(), InitialState(params.variant)) }

    /**
     * The filter route (routeId 13, variant): app.booking.FilterScreen with its store from Koin, for the jobs' or the
     * services' filter. The screen is a @Composable lambda, compiled to a ComposableLambda, run with the caller's
     * composer.
     */
    @JvmStatic
    fun ListingRoute(modifier: Modifier, params: Any?, variant: VariantParams, composer: Composer, changed: Int) {
        (filter as ComposableLambda).invoke(modifier, variant, composer, 0)
    }
}
