/*
 * Builds the column content of an add-service form: a section header, a title that is either fixed
 * text or an editable field, and a multi-line description field. All values and error messages
 * come from the caller, and edits go back only through the change callbacks, so no form state is
 * kept here. Every label and placeholder is looked up through I18nHelper with no arguments.
 */
package app.ui.forms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.core.ComponentBase
import app.i18n.platform.I18nHelper
import app.jobpost.ui.LoadingIndicator
import app.ui2.FormTextField
import app.ui3.ColorSpec
import app.ui3.TextStyles

/**
 * Returns the content as a lambda instead of emitting it, so the caller picks the column that
 * hosts it. The arguments are captured when the lambda is created.
 */
fun AddServiceFormLambda(
    showTitleText: Boolean,
    titleText: String,
    onTitleChange: (String) -> Unit,
    titleError: String?,
    descriptionText: String,
    onDescriptionChange: (String) -> Unit,
    descriptionError: String?
): @Composable ColumnScope.() -> Unit = {
    LoadingIndicator(title = I18nHelper.translate("common.label.add_service_title", emptyArray(), null)) {}
    // A fixed title is shown as plain text instead of an editable field
    if (showTitleText) {
        // In this branch titleText appears as a large headline, and the field's change callback
        // and error are not shown.
        ComponentBase.Text(titleText, color = ColorSpec.textPrimary, style = TextStyles.headlineLarge)
    } else {
        // Editable branch: each change goes to onTitleChange, and titleError is passed to the
        // field alongside the current text.
        FormTextField(
            modifier = Modifier,
            value = titleText,
            label = I18nHelper.translate("common.label.add_service_title_label", emptyArray(), null),
            placeholder = I18nHelper.translate("common.label.add_service_title_placeholder", emptyArray(), null),
            onValueChange = onTitleChange,
            error = titleError
        )
    }
    FormTextField(
        value = descriptionText,
        label = I18nHelper.translate("common.label.add_service_description_label", emptyArray(), null),
        placeholder = I18nHelper.translate("common.label.add_service_description_placeholder", emptyArray(), null),
        onValueChange = onDescriptionChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        minLines = 6,
        error = descriptionError
    )
}
