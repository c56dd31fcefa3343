/*
 * Builds and updates the map markers that ComposeUtils.renderMarker and renderMarkerImpl draw. l0
 * turns the marker's settings into AdvancedMarkerOptions, adds the marker to the map and wraps it
 * in a MarkerNode; c_2 and j0 later push single changed settings onto that node's Marker or its
 * handlers; k0 and m0 call the two render functions again with their captured arguments when
 * Compose restarts them. None of these classes keeps mutable state: the live state is the Marker
 * held by the node and the MarkerState whose position seeds it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST")

package D8

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.geometry.Offset
import app.jobpost.ui.ComposeUtils
import com.google.android.gms.maps.model.AdvancedMarkerOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PinConfig
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import com.google.maps.android.compose.MarkerState
import compute.ComposeRuntimeKt

// Maps Compose's advanced marker (maps-compose 6.6.0, which keeps its node and applier internal) under its shrunk
// names: ComposeUtils.renderMarker is AdvancedMarker and renderMarkerImpl its node.


/** The advanced marker's node factory: adds the marker to the map and wraps it in its node. */
class l0(
    private val state: MarkerState,
    private val collisionBehavior: Int,
    private val iconView: View?,
    private val pinConfig: PinConfig?,
    private val contentDescription: String?,
    private val alpha: Float,
    private val anchor: Long,
    private val draggable: Boolean,
    private val flat: Boolean,
    private val infoWindowAnchor: Long,
    private val rotation: Float,
    private val snippet: String?,
    private val title: String?,
    private val visible: Boolean,
    private val zIndex: Float,
    private val mapApplier: MapApplier?,
    private val tag: Any?,
    private val compositionContext: CompositionContext,
    private val onClick: Function1<*, *>?,
    private val onInfoWindowClick: Function1<*, *>?,
    private val onInfoWindowClose: Function1<*, *>?,
    private val onInfoWindowLongClick: Function1<*, *>?,
    private val infoWindow: Function3<*, *, *, *>?,
    private val infoContent: Function3<*, *, *, *>?,
) : Function0<MarkerNode> {
    /**
     * Each call adds a new Marker to the map, so the result is the only handle to it that later
     * updates use.
     */
    override fun invoke(): MarkerNode {
        // The Long packs an Offset, x in its upper 32 bits and y in its lower; Offset(0.5f, 1f)
        // arrives as one Long and becomes anchor(0.5, 1.0), fractions of the icon's width and
        // height.
        val anchorOffset = Offset(anchor)
        val windowAnchor = Offset(infoWindowAnchor)
        // The position is read from the MarkerState now; later moves reach the marker through c_2
        // kind 3.
        val options = AdvancedMarkerOptions()
            .contentDescription(contentDescription)
            .alpha(alpha)
            .anchor(anchorOffset.x, anchorOffset.y)
            .draggable(draggable)
            .flat(flat)
            .infoWindowAnchor(windowAnchor.x, windowAnchor.y)
            .position(state.position)
            .rotation(rotation)
            .snippet(snippet)
            .title(title)
            .visible(visible)
            .zIndex(zIndex)
            .collisionBehavior(collisionBehavior)
        // When both an icon view and a pin config are given, both setters are called on the same
        // options.
        if (iconView != null) options.iconView(iconView)
        if (pinConfig != null) options.icon(BitmapDescriptorFactory.fromPinConfig(pinConfig))
        // Throws IllegalStateException with "Error adding marker" when there is no applier or the
        // map returns no marker.
        val marker = mapApplier?.map?.addMarker(options) ?: error("Error adding marker")
        // The tag goes on the Marker itself; c_2 kind 6 replaces it later.
        marker.tag = tag
        // The node keeps the composition context, which lets the info window and its content
        // compose within the marker's composition.
        return MarkerNode(
            compositionContext, marker, state, onClick as (Marker) -> Boolean, onInfoWindowClick as (Marker) -> Unit,
            onInfoWindowClose as (Marker) -> Unit, onInfoWindowLongClick as (Marker) -> Unit,
            infoWindow as (@Composable (Marker) -> Unit)?, infoContent as (@Composable (Marker) -> Unit)?,
        )
    }
}

/** The advanced marker node's updates, one per kind: handlers, contents and the marker's properties. */
class c_2(private val kind: Int) : Function2<MarkerNode, Any?, Unit> {
    /**
     * node.marker is the Marker that l0 added, so every change applies to the marker already on
     * the map.
     */
    override fun invoke(node: MarkerNode, value: Any?) {
        val marker = node.marker
        // Each kind changes one setting, for example kind 3 moves the marker to the given LatLng;
        // kind 0 and any kind outside 1 to 18 do nothing.
        when (kind) {
            1 -> marker.isFlat = value as Boolean
            // The Offset is used as fractions, as for the anchor: Offset(0.5f, 0f) puts the
            // window's anchor at the icon's top centre.
            2 -> (value as Offset).let { marker.setInfoWindowAnchor(it.x, it.y) }
            3 -> marker.position = value as LatLng
            4 -> marker.rotation = value as Float
            5 -> {
                // A shown info window is shown again so it redraws with the new text; a closed one
                // stays closed.
                marker.snippet = value as String?
                if (marker.isInfoWindowShown) marker.showInfoWindow()
            }
            6 -> marker.tag = value
            7 -> {
                marker.title = value as String?
                if (marker.isInfoWindowShown) marker.showInfoWindow()
            }
            8 -> marker.isVisible = value as Boolean
            9 -> marker.zIndex = value as Float
            // Handlers and contents, kinds 10 to 15, change on the node only; the marker's own
            // properties stay as they are.
            10 -> node.onMarkerClick = value as (Marker) -> Boolean
            11 -> node.onInfoWindowClick = value as (Marker) -> Unit
            12 -> node.onInfoWindowClose = value as (Marker) -> Unit
            13 -> node.onInfoWindowLongClick = value as (Marker) -> Unit
            // Null clears the custom info content or window.
            14 -> node.infoContent = value as (@Composable (Marker) -> Unit)?
            15 -> node.infoWindow = value as (@Composable (Marker) -> Unit)?
            16 -> marker.alpha = value as Float
            // Moves the point of the icon that sits on the marker's position, again as fractions
            // of the icon.
            17 -> (value as Offset).let { marker.setAnchor(it.x, it.y) }
            18 -> marker.isDraggable = value as Boolean
        }
    }
}

/** The advanced marker node's icon update (kind 0): the pin's icon, unless the marker shows a view. */
class j0(private val kind: Int, private val iconView: View?, private val pinConfig: PinConfig?) : Function2<MarkerNode, Any?, Unit> {
    /**
     * kind is never read; when an icon view was given, pin changes are ignored, and a null value
     * passes null to setIcon.
     */
    override fun invoke(node: MarkerNode, value: Any?) {
        if (iconView == null) node.marker.setIcon((value as PinConfig?)?.let { BitmapDescriptorFactory.fromPinConfig(it) })
    }
}

/** Restart lambda of ComposeUtils.renderMarkerImpl: the same arguments again. */
class k0(
    private val state: MarkerState, private val contentDescription: String?, private val alpha: Float, private val anchor: Long,
    private val draggable: Boolean, private val flat: Boolean, private val infoWindowAnchor: Long, private val rotation: Float,
    private val snippet: String?, private val tag: Any?, private val title: String?, private val visible: Boolean,
    private val zIndex: Float, private val onClick: Function1<*, *>?, private val onInfoWindowClick: Function1<*, *>?,
    private val onInfoWindowClose: Function1<*, *>?, private val onInfoWindowLongClick: Function1<*, *>?,
    private val infoWindow: Function3<*, *, *, *>?, private val infoContent: Function3<*, *, *, *>?, private val icon: PinConfig?,
    private val iconView: View?, private val mode: Int, private val changed: Int, private val changed1: Int, private val changed2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Sets bit 0 of the first changed mask, the force flag of Compose's restart path, so the call
     * runs again instead of being skipped; the other masks go through updateChangedFlags as
     * captured.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.renderMarkerImpl(
            state, contentDescription, alpha, anchor, draggable, flat, infoWindowAnchor, rotation, snippet, tag, title, visible,
            zIndex, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick, infoWindow, infoContent, icon, iconView,
            mode, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1), ComposeRuntimeKt.updateChangedFlags(changed1),
            ComposeRuntimeKt.updateChangedFlags(changed2),
        )
    }
}

/** Restart lambda of ComposeUtils.renderMarker: the same arguments and defaults again. */
class m0(
    private val state: MarkerState, private val contentDescription: String?, private val alpha: Float, private val anchor: Long,
    private val draggable: Boolean, private val flat: Boolean, private val infoWindowAnchor: Long, private val rotation: Float,
    private val snippet: String?, private val tag: Any?, private val title: String?, private val visible: Boolean,
    private val zIndex: Float, private val onClick: Function1<*, *>?, private val onInfoWindowClick: Function1<*, *>?,
    private val onInfoWindowClose: Function1<*, *>?, private val onInfoWindowLongClick: Function1<*, *>?, private val icon: PinConfig?,
    private val iconView: View?, private val mode: Int, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The defaults mask is passed on unchanged, so parameters that took their defaults on the
     * first call take them again.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils.renderMarker(
            state, contentDescription, alpha, anchor, draggable, flat, infoWindowAnchor, rotation, snippet, tag, title, visible,
            zIndex, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick, icon, iconView, mode, composer,
            ComposeRuntimeKt.updateChangedFlags(changed or 1), ComposeRuntimeKt.updateChangedFlags(changed1), defaults,
        )
    }
}
