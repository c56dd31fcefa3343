package app.host

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider

// androidx.core's menu host under the names the lifecycle observer of addMenuProvider(provider,
// owner, state) uses (app/chatroom/LifecycleObserverAdapter.kt's ProviderLifecycleObserver).
typealias ProviderHost = MenuHostHelper
typealias HostedProvider = MenuProvider

private fun MenuHostHelper.field(name: String): Any? =
    MenuHostHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The host's providers (its private mMenuProviders list). */
@Suppress("UNCHECKED_CAST")
val MenuHostHelper.providers: MutableList<MenuProvider>
    get() = field("mMenuProviders") as MutableList<MenuProvider>

/** The host's invalidate callback (its private mOnInvalidateMenuCallback). */
val MenuHostHelper.onChanged: Runnable
    get() = field("mOnInvalidateMenuCallback") as Runnable

fun MenuHostHelper.removeProvider(provider: MenuProvider) = removeMenuProvider(provider)
