// SocketFlowCollector's kinds 1 to 4, 6 and its else branch (app/chat/list/SocketFlowCollector.kt), moved out
// unchanged; the README says why they stay out of the build.
package app.chat.list

import G3.G0
import H4.GetBasicJobRequest
import H4.S_2
import I2.w_2
import android.os.Build
import android.view.View
import ib.k_2
import ib.u_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException
import r8.E_2

internal suspend fun SocketFlowCollector.movedKinds(value: Any?) {
        when (kind) {
            1 -> {
                val progress = (value as Number).toFloat()
                (owner as G0).v.g(progress)
            }

            2 ->
                ((owner as u_2) as k_2).y.p(value)

            3 -> {
                val job = owner as S_2
                // A current GetBasicJobRequest is skipped, and any other request triggers the
                // call.
                if (job.g.G() !is GetBasicJobRequest) {
                    S_2.d(job, true)
                }
            }

            4 -> {
                val launcher = owner as w_2
                // Below API 34 this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    I2.j_2.a.a(launcher.o(), launcher.w as View)
                }
            }

            6 -> {
                // Keeps the value and stops the flow.
                val ref = owner as Ref.ObjectRef<Any?>
                ref.element = value
                // The exception carries this collector so the catching operator can tell its own
                // abort from one raised by another collector.
                throw AbortFlowException(this)
            }

            else -> {
                val activeStatus = value as r8.n_2
                val state = owner as E_2
                state.c.set(activeStatus)
            }
        }
}
