package app.header.ui

import app.flow.login_and_registration.navigation.LoginAndRegistrationDestination
import app.flow.menu.navigation.MenuDestination

typealias HeaderController = app.header.HeaderController

/** The top bar's actions (ModRule kind 8): kind 0 the menu icon opens the menu, any other the sign-in button opens sign-in. */
class HeaderClickAction(private val controller: HeaderController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> controller.navigate(MenuDestination(), false)
            else -> controller.navigate(LoginAndRegistrationDestination(), false)
        }
    }
}
