@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.withValidationMap
import app.jobpost.state.JobPostCreationStateV2
import app.validation.FieldErrorFiller
import checks.Validators
import common.Helpers
import datetime.KInstant
import datetime.KLocalTime
import datetime.TimeZones
import http.HttpStatus
import i18n.Translations
import java.time.Clock
import jobfields.FieldGetter
import jobfields.JobPostForm
import strings.NumberParsing
import validation.ErrorListFiller

// The job post wizard's checks of each step, and its fields by the names the checks report (moved out of AppUtils.kt,
// whose other parts stay out of the build).
abstract class AppUtils {

    companion object {

        @JvmStatic
        fun validateSchedule(
            data: JobPostCreationStateV2,
        ) {
            val errors = HashMap<String, List<String>>()

            // Every check adds to one map keyed by field name, so all problems are reported
            // together. The single exception is thrown only if the map is non-empty.
            Validators.runIfEmpty(data.titleValue, FieldErrorFiller(errors, 1))

            when (data.timeConstraintType) {
                TimeConstraintType.DATE -> {
                    val startDateErrors = ArrayList<String>()
                    val startDate = data.date
                    Validators.runIfEmpty(startDate, ErrorListFiller(0, startDateErrors))
                    if (startDate != null) {
                        val now = KInstant(Clock.systemUTC().instant())
                        val today = Helpers.toLocalDateTime(now, TimeZones.currentSystemDefault()).date
                        // The start date may be today or later, judged in the system default time
                        // zone. An earlier date adds the past-datetime message to the same list as any
                        // emptiness error, under "startDatetime".
                        if (startDate.value.compareTo(today.value) < 0) {
                            startDateErrors.add(
                                Translations.translate("common.validation.datetime.past", arrayOf<Any?>("startDatetime"), null)
                            )
                        }
                    }
                    if (startDateErrors.isNotEmpty()) {
                        errors["startDatetime"] = startDateErrors
                    }

                    val startTimeErrors = ArrayList<String>()
                    val startTime = data.startTime
                    Validators.runIfEmpty(startTime, ErrorListFiller(1, startTimeErrors))
                    if (startTime != null) {
                        val now = KInstant(Clock.systemUTC().instant())
                        val current = Helpers.toLocalDateTime(now, TimeZones.currentSystemDefault())
                        val time = current.value.toLocalTime()
                        KLocalTime(time)
                        // A start today must not be before the current time of day, taken in the
                        // system default zone.
                        if (startDate == current.date && startTime.value.compareTo(time) < 0) {
                            startTimeErrors.add(
                                Translations.translate("common.validation.datetime.past", arrayOf<Any?>("startTime"), null)
                            )
                        }
                    }
                    if (startTimeErrors.isNotEmpty()) {
                        errors["startTime"] = startTimeErrors
                    }
                }

                TimeConstraintType.ASAP, TimeConstraintType.FLEXIBLE -> {
                    // The duration is optional: an empty string skips the check. Otherwise a null
                    // parse result, 0, a negative value or NaN fails, because !(x > 0.0) is also
                    // true for NaN. "1.5" passes.
                    val duration = data.durationValue.takeIf { it.isNotEmpty() }
                    if (duration != null) {
                        val number = NumberParsing.parseNumber(duration)
                        if (number == null || !(number.toDouble() > 0.0)) {
                            errors["estimatedDuration"] = Helpers.singletonList(
                                Translations.translate("common.validation.min", arrayOf<Any?>("estimatedDuration", "1"), null)
                            )
                        }
                    }
                }
            }

            if (errors.isNotEmpty()) throw FushaiException(
                HttpStatus.validationFailed,
                FushaiError.VALIDATION_EXCEPTION.withValidationMap(errors)
            )
        }

        @JvmStatic
        fun validateRequiredFields(
            data: JobPostCreationStateV2,
        ) {
            val errors = HashMap<String, List<String>>()
            Validators.runIfEmpty(data.selectedService, FieldErrorFiller(errors, 0))
            if (errors.isNotEmpty()) throw FushaiException(
                HttpStatus.validationFailed,
                FushaiError.VALIDATION_EXCEPTION.withValidationMap(errors)
            )
        }

        @JvmStatic
        fun validateImageIds(
            data: JobPostCreationStateV2,
        ) {
            val errors = HashMap<String, List<String>>()
            // Up to 5 images pass; 6 or more add one error under "imageIdList".
            if (data.images.items.size > 5) errors["imageIdList"] = Helpers.singletonList(
                Translations.translate("common.validation.max", arrayOf<Any?>("imageIdList", "5"), null)
            )
            if (errors.isNotEmpty()) throw FushaiException(
                HttpStatus.validationFailed,
                FushaiError.VALIDATION_EXCEPTION.withValidationMap(errors)
            )
        }

        // These keys must stay identical to the field names the validators use in their error maps
        // ("startDatetime", "startTime", "estimatedDuration", "salary", "imageIdList"), or an
        // error cannot be matched to its field.
        @JvmStatic
        fun JobPostForm.toFieldMap(): HashMap<String, FieldGetter> = hashMapOf(
            "categoryId" to FieldGetter(this, 3),
            "title" to FieldGetter(this, 10),
            "description" to FieldGetter(this, 11),
            "estimatedDuration" to FieldGetter(this, 12),
            "startDatetime" to FieldGetter(this, 13),
            "startTime" to FieldGetter(this, 14),
            "durationValue" to FieldGetter(this, 15),
            "address" to FieldGetter(this, 4),
            "latitude" to FieldGetter(this, 5),
            "longitude" to FieldGetter(this, 6),
            "area" to FieldGetter(this, 7),
            "salary" to FieldGetter(this, 8),
            "imageIdList" to FieldGetter(this, 9),
        )

        @JvmStatic
        fun validateProposedSalary(
            data: JobPostCreationStateV2,
        ) {
            val errors = HashMap<String, List<String>>()

            val address = data.address
            Validators.runIfEmpty(address, FieldErrorFiller(errors, 2))
            // A null address records only the address-level error and skips its parts. Null
            // coordinates still send a null latitude to the emptiness check but skip longitude.
            if (address != null) {
                Validators.runIfEmpty(address.address, FieldErrorFiller(errors, 3))
                val coordinates = address.coordinates
                Validators.runIfEmpty(coordinates?.lat, FieldErrorFiller(errors, 4))
                if (coordinates != null) {
                    Validators.runIfEmpty(coordinates.longitude, FieldErrorFiller(errors, 5))
                }
                Validators.runIfEmpty(address.area, FieldErrorFiller(errors, 6))
            }

            // The salary is validated only for the PROPOSED budget type. The emptiness check and
            // the "must be at least 1" check append to the same list, which is stored only if it
            // is non-empty.
            if (data.budgetType == SalaryType.PROPOSED) {
                val list = ArrayList<String>()
                val amount = data.budgetAmountValue
                Validators.runIfEmpty(amount, ErrorListFiller(2, list))
                val number = NumberParsing.parseNumber(amount)
                if (number == null || !(number.toDouble() > 0.0)) {
                    list.add(Translations.translate("common.validation.min", arrayOf<Any?>("salary", "1"), null))
                }

                if (list.isNotEmpty()) errors["salary"] = list
            }

            if (errors.isNotEmpty()) throw FushaiException(
                HttpStatus.validationFailed,
                FushaiError.VALIDATION_EXCEPTION.withValidationMap(errors)
            )
        }
    }
}
