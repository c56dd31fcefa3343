/*
 * Draws Material3's DatePicker from a flattened argument list. A null modifier, formatter or
 * colour set falls back to Modifier, to a remembered DatePickerDefaults.dateFormatter(), or to
 * DatePickerDefaults.colors().
 */
package Q2

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Material3's DatePicker under its shrunk name, with the lowered argument list (a null formatter or colours are material3's defaults). */
@OptIn(ExperimentalMaterial3Api::class)
object T0_2 {
    /**
     * changed is accepted but not passed on, and the body runs with 0 as its flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: (@Composable () -> Unit)?,
        headline: (@Composable () -> Unit)?, showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer, changed: Int,
    ) {
        // remember keeps one default formatter across recompositions at this call site instead of
        // building a new one each pass. The default colours are not wrapped in remember and are
        // read again on every run.
        val body: @Composable () -> Unit = {
            DatePicker(
                state,
                modifier ?: Modifier,
                dateFormatter ?: remember { DatePickerDefaults.dateFormatter() },
                title,
                headline,
                showModeToggle,
                colors ?: DatePickerDefaults.colors(),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
