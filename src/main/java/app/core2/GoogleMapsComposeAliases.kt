/*
 * Gives CameraPositionState's companion a saver property that reads CameraPositionState.Saver on
 * each access.
 */
package app.core2

import com.google.maps.android.compose.CameraPositionState

internal val CameraPositionState.Companion.saver get() = CameraPositionState.Saver
