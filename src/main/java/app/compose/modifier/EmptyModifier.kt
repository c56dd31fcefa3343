package app.compose.modifier

/** Modifier.Companion, the empty modifier every chain starts from. */
typealias EmptyModifier = ui.EmptyModifier
