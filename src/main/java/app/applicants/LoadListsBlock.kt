/*
 * Caches towns and categories from the store on the view model for later candidate mapping.
 */
package app.applicants

class LoadListsBlock(val viewModel: ApplicantsListFlow) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.towns = viewModel.store.getTowns()
        viewModel.categories = viewModel.store.getCategories()
    }
}
