package app.service.request

import app.service.create.FormRequestType

/**
 * How the service form is opened (from the route's serviceId and editMode): [label] is the id of the service to
 * load, if any; [canSubmit] says whether that service is loaded into the form.
 */
data class FormRequest(
    val label: String?,
    val isEditMode: Boolean,
    val type: FormRequestType = if (isEditMode) FormRequestType.EDIT else FormRequestType.CREATE,
    val canSubmit: Boolean = label != null
)
