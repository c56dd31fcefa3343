package update

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Where components outside the activity (the push service) find the app's container: Koin's global one. */
object UpdateManagerHolder {
    fun binder(): Koin = GlobalContext.get()
}
