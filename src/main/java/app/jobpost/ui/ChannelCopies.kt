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

// AbstractTypedDecoder's copyTo and writeByteBuffer, moved here unchanged from its companion. They stay out of the
// build: they work on Ktor 2's pooled chunk buffers (io.ktor.utils.io.core.internal.ChunkBuffer and its pool), which
// Ktor 3.1.3's kotlinx-io based channels no longer have.
object AbstractTypedDecoderChannels {
        /**
         * Copies at most [limit] bytes from [source] to [destination] through a pooled buffer and
         * returns the number of bytes copied; on failure the destination is closed with the cause.
         */
        @JvmStatic
        suspend fun copyTo(source: io.ktor.utils.io.y_2, destination: u_2, limit: Long): Long {
            val buffer = N9.b_2.a.y() as O9.b_2
            val autoFlush = !destination.b
            try {
                var copied = 0L
                while (true) {
                    val remaining = limit - copied
                    // A limit of 0 returns 0 without reading anything.
                    if (remaining == 0L) {
                        break
                    }
                    buffer.f(Math.min(buffer.f.toLong(), remaining).toInt())
                    val size = (source as u_2).w(buffer)
                    if (size == -1) {
                        break
                    }
                    destination.Z(buffer)
                    if (buffer.c > buffer.b) {
                        destination.c0(buffer)
                    }
                    copied += size
                    if (autoFlush && (source as u_2).o() == 0) {
                        destination.n(1)
                    }
                }
                return copied
            } catch (cause: Throwable) {
                destination.i(cause)
                throw cause
            } finally {
                // The buffer goes back to N9.b_2.a on every exit, whether normal, at end of input
                // or through an exception.
                buffer.k(N9.b_2.a)
            }
        }

        /** Writes the remaining bytes of [buffer] into the receiver chunk by chunk. */
        @JvmStatic
        fun N9.d_2.writeByteBuffer(buffer: ByteBuffer) {
            val limit = buffer.limit()
            var chunk = O9.d_2.e(this, 1, null)
            try {
                while (true) {
                    // Each pass narrows the limit to what fits in the current chunk and then
                    // restores the original limit, so hasRemaining sees the bytes still to write.
                    // The calls go through java.nio.Buffer because ByteBuffer.limit(int) with a
                    // ByteBuffer return type exists only from Java 9. An empty buffer still
                    // requests one chunk before returning.
                    val size = Math.min(buffer.remaining(), chunk.e - chunk.c)
                    (buffer as Buffer).limit(buffer.position() + size)
                    J5.n_2.A(chunk, buffer)
                    (buffer as Buffer).limit(limit)
                    if (!buffer.hasRemaining()) {
                        return
                    }
                    chunk = O9.d_2.e(this, 1, chunk)
                }
            } finally {
                // a() runs on every exit, including when J5.n_2.A throws.
                a()
            }
        }
}
