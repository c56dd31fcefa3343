package app.jobs.screens

import app.userservices.UserServiceListViewModel

/** The user services screen's handle on its view model, which the list's callbacks capture. */
class ScreenState(val viewModel: UserServiceListViewModel)
