package app.actions

import ai.ixrerio.navigation.NavigationController
import app.flow.service_creation.navigation.ServiceCreationDestination
import app.myservices.MyServicesScreen
import app.service.ServiceViewModel

/** Header actions, chosen by kind. Kind 20: my services' Create opens the service form; kind 29: a service's details go back. */
class PermissionDialogLauncher(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> ((owner as MyServicesScreen).getAppState() as NavigationController).navigate(ServiceCreationDestination(), false)
        29 -> (owner as ServiceViewModel).navigateBack()
        else -> Unit
    }
}
