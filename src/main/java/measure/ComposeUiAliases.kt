package measure

// Compose UI layout (androidx.compose.ui 1.7.6) under the names the callers use.

typealias Placeable = androidx.compose.ui.layout.Placeable
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

fun PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)
fun PlacementScope.placeRelative(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
fun PlacementScope.placeWithLayer(placeable: Placeable, x: Int, y: Int) = placeable.placeWithLayer(x, y)
