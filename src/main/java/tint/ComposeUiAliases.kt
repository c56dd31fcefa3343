package tint

// AppCompat drawable manager (drawables with their tints) under the name the callers use.

typealias TintDrawables = androidx.appcompat.widget.AppCompatDrawableManager
