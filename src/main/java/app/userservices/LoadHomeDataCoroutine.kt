/*
 * Fills the view model's categories and user from the repository and the provider.
 */
package app.userservices

public suspend fun loadHomeData(viewModel: UserServiceListViewModel): Unit {
        viewModel.categories = viewModel.getRepository().getCategories()
        viewModel.user = viewModel.getUserProvider().getUserData()
}
