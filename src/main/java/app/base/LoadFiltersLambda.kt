/*
 * Runs the filter replay through CommonUtils.runSafelyDefaults, passing the view model and two
 * null arguments.
 */
package app.base

import app.base.filter.FlowViewModel
import app.common.CommonUtils

class LoadFiltersLambda(private val viewModel: FlowViewModel) {
    suspend operator fun invoke() {
        CommonUtils.runSafelyDefaults(viewModel, null, null, ApplyFiltersLambda(viewModel)::invoke)
    }
}
