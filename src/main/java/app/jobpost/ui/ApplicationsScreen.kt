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

// AbstractTypedDecoder's ApplicationsScreen, moved here unchanged from its companion. It stays out of the build: the
// view model it resolves (applications.ApplicationsViewModel), its state (model.ApplicationsState), its effects (L.d_2,
// L.e_2, L.f_2), its list content (D.h_2 kind 3), its refresh and item actions (A1) and its screen frame (S6.f_2.l) are
// named only here, and no first-commit code calls the screen.
object AbstractTypedDecoderApplications {
        @JvmStatic
        fun ApplicationsScreen(modifier: o_2, composer: r_2, changed: Int) {
            composer.V(225211690)
            val dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.y()) {
                composer.N()
            } else {
                composer.U(-1614864554)
                // Throws IllegalStateException when no ViewModelStoreOwner is provided; nothing
                // below runs in that case.
                val owner = W4.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = i7.c_2.r(owner)
                val koinScope = Zb.a_2.a(composer)
                val resolved = qc.f_2.z(ApplicationsViewModel::class, owner.viewModelStore, null, extras, null,
                    koinScope, null)
                composer.q(false)
                val viewModel = resolved as ApplicationsViewModel
                val uiState = U2.e_2.q(viewModel.controller.state, composer)
                val sheetState = S2.i_2.d(composer)
                val listState = z2.t.a(0, composer, 3)
                composer.T(-745950316)
                val viewModelChanged = composer.g(viewModel)
                var loadEffect = composer.I()
                val empty = U2.n_2.a
                if (viewModelChanged || loadEffect === empty) {
                    loadEffect = L.d_2(viewModel, null)
                    composer.d0(loadEffect)
                }
                composer.q(false)
                U2.M_2.d(composer, viewModel, loadEffect as Function2<Any?, Any?, Any?>)
                composer.T(-745945532)
                // The non-short-circuit or runs composer.g for all three keys on every pass. With
                // || the later calls would be skipped once an earlier one returned true.
                val listChanged = composer.g(listState) or composer.g(uiState) or composer.g(viewModel)
                var listEffect = composer.I()
                if (listChanged || listEffect === empty) {
                    listEffect = L.e_2(listState, viewModel, uiState, null)
                    composer.d0(listEffect)
                }
                composer.q(false)
                U2.M_2.d(composer, listState, listEffect as Function2<Any?, Any?, Any?>)
                // uiState.value must be an ApplicationsState, otherwise this cast throws
                // ClassCastException.
                val event = (uiState.value as ApplicationsState).event
                composer.T(-745922946)
                val sheetChanged = composer.g(uiState) or composer.g(sheetState)
                var sheetEffect = composer.I()
                if (sheetChanged || sheetEffect === empty) {
                    sheetEffect = L.f_2(sheetState, uiState, null)
                    composer.d0(sheetEffect)
                }
                composer.q(false)
                // This effect is keyed on event, so a new event value restarts it; uiState and
                // sheetState only decide whether the block is rebuilt.
                U2.M_2.d(composer, event, sheetEffect as Function2<Any?, Any?, Any?>)
                J5.h_2.r(composer.l(U4.b_2.a) as LifecycleOwner, viewModel.controller, null, composer, 0, 4)
                val fillMax = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val padding = 16f
                composer.T(-745891143)
                val refreshChanged = composer.g(viewModel)
                var refresh = composer.I()
                if (refreshChanged || refresh === empty) {
                    refresh = A1.d_2(viewModel, 10)
                    composer.d0(refresh)
                }
                composer.q(false)
                val content = c3.b_2.b(348282014, D.h_2(3, viewModel, uiState), composer)
                composer.T(-745882074)
                val itemChanged = composer.g(uiState) or composer.g(viewModel)
                var onItem = composer.I()
                if (itemChanged || onItem === empty) {
                    onItem = A1.b_2(5, uiState, viewModel)
                    composer.d0(onItem)
                }
                composer.q(false)
                S6.f_2.l(fillMax, sheetState, padding, padding, listState, refresh as () -> Unit, false, content,
                    onItem as (Any?) -> Unit, composer, 12586368, 64)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: r_2, _: Int ->
                    ApplicationsScreen(modifier, c, changed or 1)
                }
            }
        }
}
