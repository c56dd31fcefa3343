/*
 * Marks the view model busy exactly when the observed state's Boolean value is false; a
 * non-Boolean value throws on the cast.
 */
package app.orderform

import androidx.compose.runtime.State

suspend fun UpdateValidityCoroutine(
    owner: OrderFormOwner,
    flow: State<*>,
) {
    owner.viewModel.setBusy(!(flow.value as Boolean))
}
