/*
 * Overrides a to cast target.f() to ComposeNodeLifecycleCallback and call its c; the companion
 * field c holds one shared F_2(0, 0, 3).
 */
package V2

import U2.O0_2
import U2.f
import androidx.compose.runtime.ComposeNodeLifecycleCallback

class F_2(first: Int, second: Int, third: Int) : G_2(first, second, third) {
    override fun a(
        args: K2.m_2,
        target: U2.f_2,
        slots: O0_2,
        manager: M7.a_2
    ) {
        (target.f() as ComposeNodeLifecycleCallback).c()
    }

    companion object {
        @JvmField
        val c = F_2(0, 0, 3)
    }
}
