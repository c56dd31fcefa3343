package app.compose.modifier

/** Modifier.Companion, the empty modifier every chain starts from. */
typealias EmptyModifier = ui.EmptyModifier

/** Compose UI's Modifier under the name the booking dialogs take it by. */
typealias Modifier2 = androidx.compose.ui.Modifier
