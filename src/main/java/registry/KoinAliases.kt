package registry

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

// Koin (org.koin.core 4.0.4): the global context's Koin under the name the callers use.

object UpdateManagerHolder {
    @JvmStatic fun current(): Koin = GlobalContext.get()
}
