package Q2

/** Material3's TimePickerState under its shrunk name. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias u2_2 = androidx.compose.material3.TimePickerState
