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
import g3.o_2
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
import U2.r_2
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
import y2.g0_2
import y2.h0_2
import y2.n0_2
import y2.q_2
import y2.w_2
import y2.y_2
import z2.s_2
import z3.D_2

// AbstractTypedDecoder's ActionMessageItem, ChatMessageItem and HeaderBar, moved here unchanged from its companion. They
// stay out of the build: the frames they lay their content in (app.jobpost.ui.Frames), the message they show
// (model.MessageItem) and their content lambdas (D.h_2, D.m_2, B.r_2) are named only here, and no first-commit code
// calls them.
object AbstractTypedDecoderMessages {
        @JvmStatic
        fun ActionMessageItem(modifier: o_2, item: MessageItem, onAcceptClicked: () -> Unit,
                onDeclineClicked: () -> Unit, onClick: () -> Unit, composer: r_2, changed: Int) {
            composer.V(698115664)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onAcceptClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onDeclineClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.y()) {
                composer.N()
            } else {
                composer.T(-1867231243)
                val onClickChanged = (dirty and 0xe000) == 16384
                var remembered = composer.I()
                if (onClickChanged || remembered === U2.n_2.a) {
                    remembered = { onClick() }
                    composer.d0(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composer.q(false)
                val clickable = androidx.compose.foundation.c_2.c(modifier, null, false, clickHandler, 7)
                val content = c3.b_2.b(250294312, D.m_2(item, onDeclineClicked, onAcceptClicked, 4), composer)
                Frames.MessageFrame(clickable, item.placement, content, composer, 384)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: r_2, _: Int ->
                    ActionMessageItem(modifier, item, onAcceptClicked, onDeclineClicked, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ChatMessageItem(modifier: o_2, item: MessageItem, onAction: (() -> Unit)?, onClick: (() -> Unit)?,
                composer: r_2, changed: Int) {
            composer.V(1885537723)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.N()
            } else {
                // With no onClick the click modifier is built disabled, and the remembered
                // handler's safe call makes it a no-op.
                val clickEnabled = onClick != null
                composer.T(832343420)
                // 2048 is the upper value of onClick's slot 0x1c00.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var remembered = composer.I()
                if (onClickChanged || remembered === U2.n_2.a) {
                    remembered = { onClick?.invoke() }
                    composer.d0(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composer.q(false)
                val clickable = androidx.compose.foundation.c_2.c(modifier, null, clickEnabled, clickHandler, 6)
                val content = c3.b_2.b(1761175955, D.h_2(onAction, item), composer)
                Frames.MessageFrame(clickable, item.placement, content, composer, 384)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: r_2, _: Int ->
                    ChatMessageItem(modifier, item, onAction, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun HeaderBar(modifier: o_2?, onClick: (() -> Unit)?, composer: r_2, changed: Int, defaults: Int) {
            composer.V(183099781)
            var dirty = changed or 6
            // Bit 1 of defaults marks onClick as omitted; 0x36 fills both the modifier and onClick
            // slots.
            val onClickDefault = defaults and 2
            if (onClickDefault != 0) {
                dirty = changed or 0x36
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            var resolvedModifier = modifier
            var resolvedOnClick = onClick
            // 0x13 selects bit 0 and the low bits of the two slots; 18 is 0x12.
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.N()
            } else {
                resolvedModifier = g3.l_2.v
                if (onClickDefault != 0) {
                    composer.T(-1948351013)
                    var remembered = composer.I()
                    // The no-op lambda has no key, so it is built once and then reused on every
                    // later pass.
                    if (remembered === U2.n_2.a) {
                        remembered = {}
                        composer.d0(remembered)
                    }
                    resolvedOnClick = remembered as () -> Unit
                    composer.q(false)
                }
                Frames.HeaderFrame(resolvedModifier, c3.b_2.b(-583639158, B.r_2(4, resolvedOnClick), composer),
                    composer, (dirty and 0xe) or 0x30)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: r_2, _: Int ->
                    HeaderBar(resolvedModifier, resolvedOnClick, c, changed or 1, defaults)
                }
            }
        }
}
