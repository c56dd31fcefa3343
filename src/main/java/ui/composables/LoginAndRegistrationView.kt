package ui.composables

/** The login and registration screen's view model, under the name its lowered effect lambda uses. */
typealias LoginAndRegistrationView = login.LoginAndRegistrationViewModel
