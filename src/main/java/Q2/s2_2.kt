package Q2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3's TimePicker under its shrunk name, in the shrunk argument order (flags first, the modifier last; null colours are material3's). */
@OptIn(ExperimentalMaterial3Api::class)
object s2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(changed: Int, colors: TimePickerColors?, state: TimePickerState, composer: Composer, modifier: Modifier?) {
        val body: @Composable () -> Unit = {
            TimePicker(state, modifier ?: Modifier, colors ?: TimePickerDefaults.colors())
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
