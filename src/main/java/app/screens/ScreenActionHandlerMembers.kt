@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import reflect.ClassNameCache
import kotlin.reflect.KClass

// Library members under the names ScreenActionHandler calls them by: Koin's (org.koin.core 4.0.4) module and
// root scope, Compose's float state and Animatable, maps-compose's camera.

/** Whether the module's singles are made when Koin starts. */
val Module.createdAtStart: Boolean get() = _createdAtStart

/** The class's full name, as Koin keys its definitions. */
fun ClassNameCache.fullName(type: KClass<*>): String = getJavaClassName(type)

/** The root scope's qualifier. */
val ScopeRegistry.Companion.rootQualifier: StringQualifier get() = rootScopeQualifier

/** Stores a measured height. */
fun MutableFloatState.update(height: Float) {
    floatValue = height
}

/** The animation's current value. */
fun Animatable<Float, AnimationVector1D>.currentValue(): Float = value

/** Moves the camera to [position] at once. */
fun CameraPositionState.move(position: CameraPosition) {
    this.position = position
}
