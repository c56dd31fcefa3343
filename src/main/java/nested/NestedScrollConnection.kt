package nested

/** Compose UI's nested scroll connection under the name the callers use. */
typealias NestedScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
