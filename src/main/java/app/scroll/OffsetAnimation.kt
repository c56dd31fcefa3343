package app.scroll

// Compose's float Animatable (androidx.compose.animation.core 1.7.6) under the name the callers use.

typealias OffsetAnimation = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
