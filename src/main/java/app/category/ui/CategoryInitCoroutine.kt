/*
 * Starts the category view model's work: it launches a collecting coroutine in the view model's
 * scope, then installs a dispatching listener of kind 2 on the loader.
 */
package app.category.ui

import app.category.ui.JobListHost as CategoryChip
import coroutine.CoroutineLaunchKt
import kotlinx.coroutines.CoroutineScope
import app.mapscreen.DispatchingLambda
import flow.IdCollectorUnused

suspend fun CoroutineScope.categoryInitCoroutine(viewModel: CategoryChip) {
    val viewModel = viewModel.viewModel
    CoroutineLaunchKt.launch(viewModel.scope, null, null, IdCollectorUnused(viewModel, null), 3)
    viewModel.loader.listener = DispatchingLambda(viewModel, 2)
}
