package Q2

/** Material3's DatePickerState under its shrunk name. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias U0_2 = androidx.compose.material3.DatePickerState
