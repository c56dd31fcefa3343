/*
 * Acts as a four-argument function whose variant picks one of two bodies: variant 0 shows the
 * login and registration screen built from the constructor values, and any other variant draws one
 * row of a list of selectable options followed by a call to Q2.G1_2.d with the divider color. The
 * untyped fields are cast inside invoke to what each variant expects, and the first argument is
 * never read.
 */
package app.main

import callbacks.CallbackLambda
import credentials.CredentialsProvider
import login.LoginAndRegistrationViewModel
import loginui.LoginAndRegistrationScreen
import ai.ixrerio.navigation.AppState
import selection.SelectableOption
import selection.SelectableOptionRow
import selection.SelectableOptionStyle
import themecolors.AppColors as ThemeColors
import U2.g
import U2.I
import U2.d0
import U2.T
import U2.q
import U2.N
import U2.y

/**
 * Composable item lambda, selected by variant.
 */
class ComposableItemLambda(
    @JvmField val items: Any?,
    @JvmField val selected: Any?,
    @JvmField val state: Any?,
    @JvmField val onToggle: Any?,
    @JvmField val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0 reads items as the modifier, selected as the view model, state as the
                // credentials provider and onToggle as the app state.
                val composer = p3 as androidx.compose.runtime.Composer
                val viewModel = selected as LoginAndRegistrationViewModel
                LoginAndRegistrationScreen(
                    items as androidx.compose.ui.Modifier,
                    viewModel,
                    state as CredentialsProvider,
                    onToggle as AppState,
                    composer,
                    0,
                )
            }
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val flags = (p4 as Number).toInt()
                // If bits 0x30 of flags are clear, one of them is set from composer.e(index):
                // flags 0 becomes 32 when that call is true and 16 when it is false; if either bit
                // is already set, flags pass through unchanged.
                val changed = if ((flags and 0x30) == 0) flags or (if (composer.e(index)) 32 else 16) else flags
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x91) == 144 && composer.y()) {
                    composer.N()
                } else {
                    // The index must lie within the items list or the lookup throws, and the
                    // element found must be a SelectableOption.
                    val option = (items as List<*>)[index] as SelectableOption
                    val modifierCompanion = g3.l_2.v
                    // Membership uses equality, so any option equal to one in the selected list
                    // counts as selected.
                    val isSelected = (selected as List<*>).contains(option)
                    composer.T(1652903905)
                    val toggle = onToggle as Function1<*, *>
                    val toggleChanged = composer.g(toggle)
                    var remembered = composer.I()
                    // A new CallbackLambda around the toggle is stored through composer.d0 only
                    // when composer.g(toggle) is true or composer.I() returned U2.n_2.a; otherwise
                    // the value already stored is reused as onClick.
                    if (toggleChanged || remembered === U2.n_2.a) {
                        remembered = CallbackLambda(6, toggle)
                        composer.d0(remembered)
                    }
                    val onClick = remembered as Function1<*, *>
                    composer.q(false)
                    SelectableOptionRow(
                        modifierCompanion,
                        state as SelectableOptionStyle,
                        isSelected,
                        option,
                        onClick,
                        composer,
                        6,
                    )
                    Q2.G1_2.d(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F),
                        1,
                        ThemeColors.dividerColor,
                        composer,
                        438,
                        0,
                    )
                }
            }
        }
        return Unit
    }
}
