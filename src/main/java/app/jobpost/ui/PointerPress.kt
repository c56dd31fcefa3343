package app.jobpost.ui

import ai.ixrerio.common.enums.JobApplicationStatus
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.view.View
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.lifecycle.LifecycleOwner
import applications.ApplicationsViewModel
import bubble.BubbleStyle
import com.google.common.util.concurrent.p_2
import androidx.compose.ui.Modifier
import io.ktor.utils.io.u_2
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlinx.serialization.SerializationException
import localization.Localizer
import model.ApplicationsState
import model.MessageItem
import model.TabItem
import n3.J_2
import n3.c
import n3.d
import n3.g
import n3.t
import Q2.C1_2
import Q2.c2_2
import r2.N_2
import theme.AppColors
import app.ui3.AppIcons
import theme.AppTypography
import androidx.compose.runtime.Composer
import U2.g
import U2.h
import U2.f
import U2.i
import U2.I
import U2.d0
import U2.T
import U2.U
import U2.q
import U2.V
import U2.s
import U2.N
import U2.y
import U2.P
import U2.r
import U2.x
import U2.X
import U2.m
import U2.g0
import U2.n
import U2.l
import U2.a
import U2.O
import U2.d
import v2.K_2
import androidx.compose.foundation.layout.PaddingValues
import y2.h0_2
import y2.n0_2
import y2.q_2
import y2.w_2
import y2.y_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// AbstractTypedDecoder's awaitFirstPress, moved here unchanged from its companion. It stays out of the build: it takes
// the pointer scope (androidx.compose.ui.input.pointer.AwaitPointerEventScope, Compose UI's AwaitPointerEventScope) as a plain argument, and Kotlin lets only the
// scope's own extensions call its awaitPointerEvent (the scope restricts suspension).
object AbstractTypedDecoderPointer {
        /** Waits for a press or move event whose changes are all unconsumed new presses; returns the first change. */
        @JvmStatic
        suspend fun awaitFirstPress(scope: AwaitPointerEventScope): Any? {
            while (true) {
                val event = scope.c(z3.h_2.Main) as z3.g_2
                // Events whose c has neither bit 0x02 nor bit 0x40 set are skipped without looking
                // at their changes.
                if ((event.c and 0x42) != 0) {
                    val changes = event.a
                    var allFresh = true
                    for (index in 0 until changes.size) {
                        val change = changes[index] as z3.s_2
                        // One rejected change discards the whole event. The loop then waits for
                        // the next event, so this function returns only through the return below.
                        if (change.b() || change.h || !change.d) {
                            allFresh = false
                            break
                        }
                    }
                    if (allFresh) {
                        return changes[0]
                    }
                }
            }
        }
}
