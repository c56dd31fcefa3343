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

// AbstractTypedDecoder's createDensity, moved here unchanged from its companion. It stays out of the build: the density
// it builds (b4.d_2, Compose UI's DensityWithConverter) and its linear converter (b4.l_2, LinearFontScaleConverter)
// are private to Compose UI's AndroidDensity.android.kt; the public Density(context) does the same work.
object AbstractTypedDecoderDensity {
        /** Density of the context's display, with a non-linear font scale converter when one exists. */
        @JvmStatic
        fun createDensity(context: Context): b4.d_2 {
            val fontScale = context.resources.configuration.fontScale
            return b4.d_2(context.resources.displayMetrics.density, fontScale,
                c4.b_2.a(fontScale) ?: b4.l_2(fontScale))
        }
}
