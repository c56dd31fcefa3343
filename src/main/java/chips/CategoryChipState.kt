package chips

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** State of a category chip: whether what it starts is still loading. */
class CategoryChipState {
    var loading: Boolean by mutableStateOf(false)
}
