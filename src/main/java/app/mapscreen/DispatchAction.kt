/*
 * Runs one of many small actions, chosen by the integer kind, on a single untyped target captured
 * at construction. Each branch casts target to the type it needs and returns a result. Back and
 * exit actions on view models and flows return true or false. Other branches build a
 * JobMarkerState, text, an iterator or a constant. Nothing is shared between instances.
 */
package app.mapscreen

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import androidx.exifinterface.media.ExifInterface
import app.analytics.events.trackAction
import app.auth.AuthState
import app.base.FlowViewModel
import app.chat.screen.ChatViewModel
import app.exitflow.ExitAction
import app.flowstate.StateUpdate
import app.chat.list.UserChatListFlow
import app.jobmarkers.JobMarkerState
import app.jobpost.CreationFlow
import app.jobpost2.JobPostAction
import app.jobpost2.JobPostCreationState
import app.locationpicker.LocationPickerFlow
import app.locationpicker.LocationPickerStep
import app.locationpicker.logger
import app.logging.LogLevel
import app.matches.MatchesLoadAction
import app.matchesscreen.MatchesHolder
import app.routing.navigateTo
import app.userservices.UserServiceListViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import okio.buffer
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import logging.minLevel
import logging.log

/**
 * The target must have the type that the branch for kind casts to, or invoke throws
 * ClassCastException.
 */
class DispatchAction(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as ServicesListViewModel).goBack(); return true
            }

            // This does the same as the else branch. Any kind without its own case, such as 1 or
            // 99, also navigates back and returns true.
            3 -> {
                (target as FlowViewModel).navigator.value.navigateBack(); return true
            }

            // Kind 5 wraps the LatLng target in a new JobMarkerState and returns it.
            5 -> {
                val dispatch = target as LatLng
                return JobMarkerState(dispatch)
            }

            // Kinds 7, 19, 23 and 24 only build a string from the target and change nothing.
            7 -> return "onMyLocationClick " + (target as Location)
            10 -> {
                val holder = (target as MatchesHolder).viewModel
                // Starts MatchesLoadAction in the view model's scope and returns Unit without
                // waiting for the load to finish.
                holder.scope.launch(block = MatchesLoadAction(holder, null))
                return Unit
            }

            // Steps run in this order: track ExitFlow, navigate with an ExitAction, then post
            // StateUpdate(7) to the flow.
            11 -> {
                val dispatch = target as CreationFlow
                dispatch.trackEvent("ExitFlow")
                navigateTo(dispatch.navigator.value, ExitAction())
                dispatch.updateState(StateUpdate(7)); return true
            }
            // Kinds 14 and 15 return an iterator over an array target or an Iterable target.
            14 -> return (target as Array<*>).iterator()
            15 -> return (target as Iterable<*>).iterator()
            16 -> {
                val dispatch = target as LocationPickerFlow
                val logger = LocationPickerFlow.logger
                val tag = logger.tag
                // The Debug message is written only when the logger's minimum level is Debug or
                // lower.
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(tag, "onBackClicked", null, LogLevel.Debug)
                }
                trackAction(
                    dispatch,
                    dispatch.presenter,
                    dispatch.analytics,
                    "BackClicked"
                )
                // Returns false when the picker is already on ADDRESS_SEARCH, so the back press is
                // not consumed here. From any other step it opens address search and returns true.
                return if (dispatch.state.value.variant == LocationPickerStep.ADDRESS_SEARCH) false else {
                    dispatch.showAddressSearch(); true
                }
            }

            // Kind 17 returns the target unchanged, and kind 18 returns 0L whatever the target is.
            17 -> return target
            18 -> return 0L
            19 -> return (target as AuthState).hashCode().toString() + " LoginAndRegistrationState created"
            23 -> return "jobMarkerState: " + (target as JobMarkerState)
            24 -> return "Image loaded: ".plus(target as String)
            25 -> {
                val dispatch = target as FlowViewModel
                trackAction(
                    dispatch,
                    dispatch.tracker(),
                    dispatch.context,
                    "NavigateBack"
                )
                // After NavigateBack is tracked, canContinue picks the branch: true runs the
                // negative-button handler, false exits the flow. Both paths return true.
                if (dispatch.canContinue()) dispatch.onNegativeButtonClicked() else dispatch.onFlowExited(); return true
            }

            else -> {
                (target as FlowViewModel).navigator.value.navigateBack(); return true
            }
        }
    }
}
