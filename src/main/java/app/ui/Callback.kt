/*
 * Bundles several small callbacks in one class, with kind choosing how owner and target are cast
 * and used. As an HTTP callback it resumes the continuation held in target with the response or
 * the failure. As a function it passes a stored item to a listener, clears a camera animation,
 * cancels a call, or hands two descriptors to an overriding strategy. Casts are unchecked, so
 * mismatched types throw ClassCastException.
 */
package app.ui

import continuations.CancellableCallContinuation
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import httpcalls.RealHttpCall
import kotlin.Result
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import java.io.IOException
import joblist.JobPostListItemState
import app.services.ServicesListItem
import com.google.maps.android.compose.CameraPositionState
import maps.AnimateCameraCallback

class Callback(
    val kind: Int,
    val owner:Any?,
    val target:Any?
) : (Any?) -> Unit, HttpCallback {

    override fun onResponse(p0: HttpCall, p1: HttpResponse) {
        (target as CancellableCallContinuation).resumeWith(Result.success(p1))
    }

    override fun onFailure(p0: HttpCall, p1: IOException) {

        // A failure on a call that was already cancelled is dropped, so the continuation is not
        // resumed with it.
        if (!(p0 as RealHttpCall).canceled) {
            (target as CancellableCallContinuation).resumeWith(Result.failure(p1))
        }
    }

    override fun invoke(p1: Any?) {
        // Kinds 0 to 3 ignore p1; only the default branch reads it, as the second descriptor.
        when (kind) {
            0 -> (owner as Function1<JobPostListItemState, Unit>)
                .invoke(target as JobPostListItemState)

            1 -> (owner as Function1<ServicesListItem, Unit>)
                .invoke(target as ServicesListItem)

            2 -> {
                val state = (owner as CameraPositionState)
                val camera = (target as AnimateCameraCallback)

                synchronized(state.lock) {
                    // Under the state's lock, the identity check clears the animation only if this
                    // callback still owns it, so a newer animation stays in place.
                    if (state.activeAnimation.value === camera) {
                        state.activeAnimation.value = null
                    }
                }
            }

            3 -> {
                // Cancels the call; any failure while cancelling is ignored.
                try { (owner as RealHttpCall).cancel() } catch (_: Throwable) {}
            }
            else -> (owner as OverridingStrategy)
                .b(
                    target as CallableMemberDescriptor,
                    p1 as CallableMemberDescriptor
                )
        }
    }
}
