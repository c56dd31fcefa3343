package homestate

import app.service.creation.ServiceCreationState

// The service creation flow's state under the names its screen's step banner reads.

typealias HomeUiState = ServiceCreationState

/** The current step's number, counted from 1 (UiActionLambda's case 25 sets it). */
val ServiceCreationState.progress: Int get() = currentStep

/** How many steps the flow has. */
val ServiceCreationState.total: Int get() = numberOfSteps

/** Whether the negative button (the step before) shows. */
val ServiceCreationState.showBanner: Boolean get() = negativeButtonVisible

/** The positive button's text. */
val ServiceCreationState.title: String get() = positiveButtonText

/** The negative button's text. */
val ServiceCreationState.actionLabel: String get() = negativeButtonText
