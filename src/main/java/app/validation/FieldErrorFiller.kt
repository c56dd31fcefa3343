/*
 * Records a localized "required" message for one named form field in a caller-supplied map from
 * field names to message lists. The field is picked by the caseIndex fixed at construction.
 * Because the class is a () -> Unit, it can be handed out as a no-argument callback, and each call
 * changes the same map object the constructor received, so callers read the results through their
 * own reference. Most cases build the message directly and overwrite the field's entry, others
 * delegate to CommonUtils.addRequiredError, and one case appends instead of overwriting.
 */
package app.validation

import app.common.CommonUtils
import app.i18n.platform.I18nHelper

// Adds a "required" error for one form field, chosen by caseIndex.
class FieldErrorFiller(
    val errors: HashMap<String, List<String>>,
    val caseIndex: Int,
) : () -> Unit {
    /**
     * Each call writes exactly one key. Calling it again with the same caseIndex repeats that
     * write, which in the overwriting cases still leaves a single message rather than two.
     */
    override fun invoke() {
        // The local shadows the property but refers to the same map, so every assignment below
        // lands in the caller's map.
        val errors = errors
        when (caseIndex) {
            0 -> {
                // The message key "common.validation.required" is translated with the field name
                // as its only argument. The resulting one-element list replaces whatever list the
                // field had before, so an existing ["x"] for categoryId becomes [translated
                // message].
                val key = "categoryId"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            1 -> {
                val key = "title"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            2 -> {
                val key = "address"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            // Writes the same key and message as case 2, so indices 2 and 3 give identical
            // results.
            3 -> {
                val key = "address"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            4 -> {
                val key = "latitude"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            5 -> {
                val key = "longitude"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            6 -> {
                val key = "area"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            7 -> {
                // The message for this field comes from CommonUtils rather than being built here;
                // cases 17 through 26 and the fallback take the same route.
                CommonUtils.addRequiredError("bestLocation", errors)
            }
            
            8 -> {
                val key = "bestLocation"
                // Unlike the overwriting cases, this branch keeps any earlier messages for the
                // field.
                val errorMessage = I18nHelper.translate("common.validation.required", arrayOf(key), null)
                val currentErrors = errors[key]
                // plus returns a new list, so an existing ["a"] becomes a fresh ["a", message]
                // stored under the key; with no entry yet, the field gets a one-element list.
                errors[key] = currentErrors?.plus(errorMessage) ?: listOf(errorMessage)
            }
            
            9 -> {
                val key = "email"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            10 -> {
                val key = "password"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            11 -> {
                val key = "passwordVerify"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            12 -> {
                val key = "fullName"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            13 -> {
                val key = "description"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            14 -> {
                val key = "categoryIdList"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            15 -> {
                val key = "dateOfBirth"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            16 -> {
                val key = "hometownId"
                errors[key] = listOf(
                    I18nHelper.translate("common.validation.required", arrayOf(key), null)
                )
            }
            
            17 -> {
                CommonUtils.addRequiredError("title", errors)
            }
            
            18 -> {
                CommonUtils.addRequiredError("latitude", errors)
            }
            
            19 -> {
                CommonUtils.addRequiredError("longitude", errors)
            }
            
            20 -> {
                CommonUtils.addRequiredError("imageIdList", errors)
            }
            
            21 -> {
                CommonUtils.addRequiredError("description", errors)
            }
            
            22 -> {
                CommonUtils.addRequiredError("minPrice", errors)
            }
            
            23 -> {
                CommonUtils.addRequiredError("area", errors)
            }
            
            24 -> {
                CommonUtils.addRequiredError("address", errors)
            }
            
            25 -> {
                // Cases 23 and 25 both target area, and cases 24 and 26 both target address.
                CommonUtils.addRequiredError("area", errors)
            }
            
            26 -> {
                CommonUtils.addRequiredError("address", errors)
            }
            
            else -> {
                // Any caseIndex outside 0 through 26, negatives included, falls through to
                // categoryId via CommonUtils, while index 0 writes the same field by direct
                // overwrite.
                CommonUtils.addRequiredError("categoryId", errors)
            }
        }
    }
}
