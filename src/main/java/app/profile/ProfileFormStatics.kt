package app.profile

import ai.ixrerio.common.enums.Gender
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The profile form's pieces under the holder Java restarts them by (ComposeActionAdapter's kind 2). */
object ProfileForm {
    /** [app.profile.GenderSelector], called with a composer and its flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun GenderSelector(
        modifier: Modifier,
        label: String,
        placeholder: String,
        validationMessage: String?,
        selectedGender: Gender,
        onGenderChanged: (Gender) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.profile.GenderSelector(modifier, label, placeholder, validationMessage, selectedGender, onGenderChanged)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
