package app.category.ui2

import app.home.HomeScreenFlow

/** What the home screen's sections and their handlers act on: the home screen's flow. */
class CategoryHost(val viewModel: HomeScreenFlow)
