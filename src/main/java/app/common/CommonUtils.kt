/*
 * Shared helpers for candidate view models: sized image URLs, a translated support email, suspend
 * work run with loading and error state sent to a CandidateViewModel, and per-field validation
 * messages. validate fills a fresh field-to-messages map and throws a validation FushaiException
 * when it is non-empty. Thrown inside a runSafely block, that exception reaches runSafely's
 * FushaiException branch, which hands it to handleValidationError when an errorMap is given. The
 * CommonUtils object and the short aliases only forward to these top-level functions.
 */
package app.common

import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.withValidationMap
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Job
import app.i18n.platform.I18nHelper
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locationpicker.GeoPoint
import ai.ixrerio.navigation.EmailContent
import app.chat.session.MPList
import validation.handleValidationError
import viewmodel.ViewModelScopeProvider
import x9.z_2

val defaultLocation = GeoPoint(
    latitude = -6.2088,
    longitude = 106.8456
)

fun buildImageUrl(imageName: String, size: ImageSize): String {
    val imageSize = size.value.toString()
    return URLBuilder().apply {
        takeFrom(imageName)
        parameters.append("width", imageSize)
    }.buildString()
}

fun buildSupportEmail(
    currentUserData: UserDataResponse?
): EmailContent {
    // With a user, the title is formatted from displayName, then fullName, then an empty string,
    // plus userId; a null user selects a separate title key. Recipient, subject and body all come
    // from translations.
    val title = currentUserData?.let {
        I18nHelper.translate(
            "common.support_email.title",
            it.displayName ?: it.fullName ?: "",
            it.userId
        )
    } ?: I18nHelper.translate(
        "common.support_email.title_no_user"
    )
    val content = I18nHelper.translate(
        "common.support_email.content"
    )
    val address = I18nHelper.translate(
        "common.support_email.address"
    )
    return EmailContent(
        recipient = address,
        subject = title,
        content = content
    )
}

suspend fun runSafely(
    viewModel: CandidateViewModel,
    errorMap: HashMap<String, List<String>>? = null,
    errorKey: String? = null,
    catchFilter: ((Throwable) -> Boolean)? = null,
    block: suspend () -> Unit,
) {
    val tag = CandidateViewModel::class.simpleName.orEmpty()
    try {
        viewModel.setLoading(true)
        block()
        // On success a non-null errorKey is passed to setErrorKey; with no errorKey the elvis
        // branch clears loading.
        errorKey?.let {
            viewModel.setErrorKey(it)
        } ?: viewModel.setLoading(false)
    } catch (e: FushaiException) {
        Logger.e("A Fushai exception has occurred", e, tag)
        // A catchFilter returning true swallows the error and returns at once, before any message
        // or validation handling.
        if (catchFilter?.invoke(e) == true) {
            Logger.d(null, tag) { "Ignoring error" }
            return
        }
        // Without an errorMap the error's additionalMessage is shown, falling back to
        // errorMessage; with one, the exception and map go to handleValidationError, whose
        // callback clears loading.
        if (errorMap == null) {
            Logger.d(null, tag) { "Running default error handling" }
            val message = e.error.additionalMessage ?: e.error.errorMessage
            viewModel.setErrorMessage(message)
        } else {
            Logger.d(null, tag) { "Running error handling for specific map" }
            handleValidationError(e, errorMap) {
                viewModel.setLoading(false)
            }
        }
    } catch (e: CancellationException) {
        viewModel.setLoading(false)
        throw e
    } catch (e: Exception) {
        Logger.e("An exception has occurred", e, tag)
        if (catchFilter?.invoke(e) == true) {
            Logger.d(null, tag) { "Ignoring error" }
        } else {
            Logger.d(null, tag) { "Running default error handling" }
            val message = e.message ?: I18nHelper.translate("common.generic_error")
            viewModel.setErrorMessage(message)
        }
    }
}

/**
 * Runs block for null and for an empty String, List, Map or MPList (checked through its items); a
 * value of any other type, such as a Set or a number, never runs it.
 */
inline fun Any?.runIfEmpty(block: () -> Unit) {
    when (this) {
        null -> block()
        is String -> {
            if (isEmpty()) {
                block()
            }
        }

        is List<*> -> {
            if (isEmpty()) {
                block()
            }
        }

        is Map<*, *> -> {
            if (isEmpty()) {
                block()
            }
        }

        is MPList<*> -> {
            if (items.isEmpty()) {
                block()
            }
        }
    }
}

fun addRequiredError(
    fieldId: String,
    errorMap: HashMap<String, List<String>>
) {
    val errorMessage = I18nHelper.translate(
        key = "common.validation.required",
        fieldId
    )
    val fieldErrors = errorMap[fieldId]
    // Appends to the field's existing messages or starts a one-element list; with "name" already
    // mapped to one message, it ends with two.
    errorMap[fieldId] = fieldErrors?.plus(errorMessage) ?: listOf(errorMessage)
}

fun addMinError(
    fieldId: String,
    errorMap: HashMap<String, List<String>>
) {
    val errorMessage = I18nHelper.translate(
        key = "common.validation.min",
        fieldId,
        "1"
    )
    val fieldErrors = errorMap[fieldId]
    errorMap[fieldId] = fieldErrors?.plus(errorMessage) ?: listOf(errorMessage)
}

// Cancels the previous job if it is still running and schedules the block after the delay.
fun restartDelayedJob(
    job: Job?,
    scope: CoroutineScope,
    delay: Long,
    block: () -> Unit
): Job {
    // Only an active job is cancelled. Calling this twice within delay ms, passing the first
    // returned Job back in, means only the second block runs.
    job?.apply {
        takeIf { it.isActive }
            ?.cancel()
    }
    return scope.launch {
        delay(delay)
        block()
    }
}

fun ViewModelScopeProvider.launchInScope(block: suspend () -> Unit) {
    launch {
        // Every block waits a fixed 1000 ms before it runs.
        delay(1000)
        block()
    }
}

// Collects validation errors into a fresh map and throws if any were added.
inline fun validate(block: HashMap<String, List<String>>.() -> Unit) {
    // The block gets the map as receiver, so calls like addRequiredError(id, this) fill it; a map
    // left empty returns normally without throwing.
    val errorMap = HashMap<String, List<String>>()
    errorMap.block()
    if (errorMap.isNotEmpty()) {
        throw FushaiException(
            z_2.I,
            error = FushaiError.VALIDATION_EXCEPTION.withValidationMap(
                validationMap = errorMap
            )
        )
    }
}

// runSafely with the block as second argument.
suspend fun runSafely(viewModel: CandidateViewModel, block: suspend () -> Unit) =
    runSafely(viewModel, null, null, null, block)

suspend fun execute(viewModel: CandidateViewModel, block: suspend () -> Unit) = runSafely(viewModel, block)

fun sizedImageUrl(imageName: String, size: ImageSize): String = buildImageUrl(imageName, size)

/**
 * The receiver is the previous Job; store the returned Job to use as receiver on the next call.
 */
fun Job?.delayed(scope: CoroutineScope, delay: Long, block: () -> Unit): Job =
    restartDelayedJob(this, scope, delay, block)

fun addInvalidError(fieldId: String, errorMap: HashMap<String, Any?>) {
    val errorMessage = I18nHelper.translate(key = "common.validation.not_valid", fieldId)
    // Values here are Any?, so the existing entry is read as a list before the translated
    // not-valid message is appended.
    val fieldErrors = errorMap[fieldId] as List<*>?
    errorMap[fieldId] = fieldErrors?.plus(errorMessage) ?: listOf(errorMessage)
}

object CommonUtils {
    /**
     * Calls use the fully qualified top-level name because an unqualified call with the same name
     * and arguments would resolve to this member and recurse.
     */
    fun buildImageUrl(imageName: String, size: ImageSize): String = app.common.buildImageUrl(imageName, size)

    fun imageUrl(imageName: String, size: ImageSize): String = app.common.buildImageUrl(imageName, size)

    suspend fun runSafely(viewModel: CandidateViewModel, block: suspend () -> Unit) =
        app.common.runSafely(viewModel, block)

    suspend fun runSafelyDefaults(
        viewModel: CandidateViewModel,
        errorMap: HashMap<String, List<String>>? = null,
        errorKey: String? = null,
        errorHandlers: ((Throwable) -> Boolean)? = null,
        body: suspend () -> Unit,
    ) = app.common.runSafely(viewModel, errorMap, errorKey, errorHandlers, body)

    suspend fun runSafelyDefaults(
        viewModel: CandidateViewModel,
        errorMap: HashMap<String, List<String>>?,
        errorKey: String?,
        body: suspend () -> Unit,
    ) = app.common.runSafely(viewModel, errorMap, errorKey, null, body)

    fun addRequiredError(fieldId: String, errorMap: HashMap<String, List<String>>) =
        app.common.addRequiredError(fieldId, errorMap)

    fun addInvalidError(fieldId: String, errorMap: HashMap<String, Any?>) = app.common.addInvalidError(fieldId, errorMap)

    // Runs onEmpty when the value is null or empty (see runIfEmpty).
    fun validateField(value: Any?, onEmpty: () -> Unit) = value.runIfEmpty(onEmpty)

    /**
     * Parameters are reordered relative to the top-level function: scope and delay first, the
     * previous job third.
     */
    fun restartDelayedJob(externalScope: CoroutineScope, delay: Long, jobMutex: Job?, action: () -> Unit): Job =
        app.common.restartDelayedJob(jobMutex, externalScope, delay, action)
}
