/*
 * Turns one screen action, picked by the index given at construction, into calls on the owner's
 * flow. Index 0 goes back, 1 checks the current creation step and moves on, 2 presses the negative
 * button, and any other index asks for a new image. Every case reads the flow from the owner at
 * call time, and each case except 2 first records a tracking event through UiUtils. The positive
 * path reads the shared ServiceCreationState twice: once to choose the check, and again after it
 * passes to choose the next step or launch the save.
 */
package postscreen

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.withValidationMap
import api.ApiResult
import coroutine.launch
import app.service.create.CreateServiceCoroutine
import app.service.create.PatchServiceCoroutine
import app.service.create.ServiceFormErrorHandler
import app.service.creation.ServiceCreationState
import app.service.creation.ServiceVariant
import errors.ErrorReporter
import app.common.ScreenState
import app.mapscreen.DispatchingLambda
import media.ImageProvider
import rules.runIfEmpty
import rules.validate
import app.screens.ScreenActionHandler
import app.ui.images.UiUtils
import app.validation.FieldErrorFiller

// Handles back, positive, negative and new image actions, chosen by index
class PostScreenAction(val owner: PostViewModel, val caseIndex: Int) :
    () -> Unit {
    override operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val flow = owner.flow

                UiUtils.trackAction(flow, flow.tracker(), flow.context, "NavigateBack")

                // When the flow reports it can continue, back acts like the negative button;
                // otherwise it leaves the flow.
                if (flow.canContinue()) {
                    flow.onNegativeButtonClicked()
                } else {
                    flow.onFlowExited()
                }
            }
            1 -> {
                val flow = owner.flow

                UiUtils.trackAction(flow, flow.tracker(), flow.context, "PositiveButtonClicked")

                // This cast sits before the try, so a state that is not a ServiceCreationState
                // throws here and is not caught by either handler below.
                val variant = (flow.state.value as ServiceCreationState).variant
                try {
                    when (variant) {
                        ServiceVariant.Category -> {
                            val category =
                                (flow.state.value as ServiceCreationState).selectedCategory
                            // runIfEmpty is given a filler that writes into errorMap; if any entry
                            // is there afterwards, it becomes a validation exception, so the
                            // category and form checks both end in the same catch path.
                            val errorMap = HashMap<String, List<String>>()

                            category.runIfEmpty(FieldErrorFiller(errorMap, 27))
                            if (errorMap.isNotEmpty()) {
                                throw FushaiException(
                                    ApiResult.VALIDATION_FAILURE,
                                    FushaiError.VALIDATION_EXCEPTION.withValidationMap(errorMap),
                                )
                            }
                        }
                        ServiceVariant.Form ->
                            validate(ScreenActionHandler(
                                flow.state.value as ServiceCreationState,
                                26))
                        // The summary step has nothing to check and goes straight on to the save.
                        ServiceVariant.Summary -> {}
                    }
                } catch (e: FushaiException) {
                    // Keys are the field names looked up in the exception's validation map; each
                    // is paired with its own handler built on the flow, and the handler with index
                    // 0 is passed to report separately.
                    val causeMap =
                        mapOf<String, (List<String>) -> Unit>("categoryId" to ServiceFormErrorHandler(
                            flow,
                            4),
                            "title" to ServiceFormErrorHandler(flow, 5),
                            "description" to ServiceFormErrorHandler(flow, 6),
                            "address" to ServiceFormErrorHandler(flow, 7),
                            "area" to ServiceFormErrorHandler(flow, 8),
                            "latitude" to ServiceFormErrorHandler(flow, 9),
                            "longitude" to ServiceFormErrorHandler(flow, 10),
                            "minPrice" to ServiceFormErrorHandler(flow, 11),
                            "maxPrice" to ServiceFormErrorHandler(flow, 12),
                            "imageIdList" to ServiceFormErrorHandler(flow, 13))
                    ErrorReporter.report(e, causeMap, ServiceFormErrorHandler(flow, 0))
                    // Returning here keeps the step unchanged after any failed check.
                    return
                } catch (e: Exception) {
                    val logger = flow.logger
                    logger.error(e) {
                        " An exception has occurred"
                    }
                    return
                }
                // The variant is read from state again, not taken from the local variant, so the
                // step that advances is the one in state after the check.
                when ((flow.state.value as ServiceCreationState).variant) {
                    ServiceVariant.Category -> {
                        flow.setStep(ServiceVariant.Form)
                    }
                    ServiceVariant.Form -> {
                        // In edit mode the form is saved by the patch coroutine straight away, so
                        // edited services never reach the summary step.
                        if ((flow.state.value as ServiceCreationState).editMode) {
                            launch(flow.context, null, null, PatchServiceCoroutine(flow, null), 3)
                        } else {
                            flow.setStep(ServiceVariant.Summary)
                        }
                    }
                    ServiceVariant.Summary -> {
                        launch(flow.context, null, null, CreateServiceCoroutine(flow, null), 3)
                    }
                }
            }
            // Unlike the other cases, this one records no tracking event before delegating.
            2 -> owner.flow.onNegativeButtonClicked()
            else -> {
                val flow = owner.flow
                UiUtils.trackAction(flow, flow.tracker(), flow.context, "NewImageRequested")

                flow.updateState { copy(screenState = ScreenState.Default) }
                // optionsLazy is cast to ImageProvider on each use, and the picked result goes to
                // a DispatchingLambda built on the flow with index 5.
                val optionsProvider = flow.optionsLazy.value as ImageProvider
                optionsProvider.pickImage(DispatchingLambda(flow, 5))
            }
        }
    }
}
