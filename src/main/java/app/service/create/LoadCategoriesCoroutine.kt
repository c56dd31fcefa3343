/*
 * Fetches categories from the repository and stores them in the form's state through
 * SetCategories.
 */
package app.service.create

import app.base.FlowViewModel

class LoadCategoriesCoroutine(
    private val viewModel: FlowViewModel
) {
    suspend fun invoke() {
        val categories = viewModel.repository.getCategories()
        viewModel.updateState(SetCategories(categories))
    }
}
