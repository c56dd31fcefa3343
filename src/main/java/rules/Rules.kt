package rules

import app.common.runIfEmpty as commonRunIfEmpty
import app.common.validate as commonValidate

// The form checks under the names the service form's actions (postscreen.PostScreenAction) call.

/** Runs block when the value is missing: null, or an empty string or collection (app.common's runIfEmpty). */
fun Any?.runIfEmpty(block: () -> Unit) = commonRunIfEmpty(block)

/** Runs a check that fills a field-to-messages map, and throws the validation error when it filled any (app.common's validate). */
fun validate(check: (HashMap<String, List<String>>) -> Any?) = commonValidate { check(this) }
