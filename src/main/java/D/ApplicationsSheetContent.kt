package D

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import material.emit
import model.ApplicationsState
import model.event
import theme.AppTypography

/**
 * D.h_2's sheet contents, given a view model and its state, by kind: 3 my applications screen's
 * (app.jobpost.ui.AbstractTypedDecoder.ApplicationsScreen), what the screen was told.
 */
fun h_2(kind: Int, viewModel: Any?, state: State<*>): Function3<ColumnScope, Composer, Int, Unit> =
    ApplicationsSheetContent(state)

/** My applications screen's sheet: what the screen was told (its event). */
class ApplicationsSheetContent(private val state: State<*>) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        (state.value as ApplicationsState).event?.let { Text(it, Modifier.padding(16.dp), style = AppTypography.body) }
    }
}
