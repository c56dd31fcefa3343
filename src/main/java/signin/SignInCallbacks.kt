/*
 * Holds two callbacks for the sign-in screens. The submit callback picks registration or sign-in
 * by the login step. The gender content emits one switch row per gender. Neither one reads its
 * kind field.
 */
package signin

import ai.ixrerio.common.enums.Gender
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.i18n.platform.I18nHelper
import app.ui.screens.ComposeScreens
import login.LoginStep
import signinstate.SignInState
import ui.ModifierCompanion

/** The sign-in form's submit button: registers on the registration step, else signs in (kind 1). */
class SubmitCallback(
    private val state: SignInState,
    private val onSignInClicked: () -> Unit,
    private val onRegisterClicked: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The step is read when the button is clicked, not when the callback is built.
        if (state.step == LoginStep.Registration) onRegisterClicked() else onSignInClicked()
    }
}

/** ComposeScreens.GenderPreferenceSection's options (kind 6): a row per gender, [gender] checked; a tap hands one to [onGenderClick]. */
class GenderOptionsContent(
    private val kind: Int,
    private val onGenderClick: (Gender) -> Unit,
    private val gender: Gender?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // mapOf keeps insertion order, so the rows always come out as male, female, then
        // prefer-not-to-say. Any other Gender value gets no row.
        val labels = mapOf(
            Gender.MALE to "common.label.male",
            Gender.FEMALE to "common.label.female",
            Gender.UNDISCLOSED to "common.label.prefer_not_to_say",
        )
        for ((option, key) in labels) {
            // Each row is keyed by its gender, so Compose keeps a row's state with that gender
            // rather than with its position in the list.
            composer.startMovableGroup(option.ordinal, option)
            // The switch's new Boolean is ignored. Tapping a row that is already checked hands the
            // same gender over again rather than clearing it.
            val onSelected: (Boolean) -> Unit = { onGenderClick(option) }
            // A null gender leaves every row unchecked.
            ComposeScreens.SwitchRow(ModifierCompanion.instance, I18nHelper.translate(key, arrayOf(), null), option == gender, onSelected, composer, 0)
            // This must pair with startMovableGroup on every pass of the loop, or the composer's
            // groups go out of balance.
            composer.endMovableGroup()
        }
    }
}
