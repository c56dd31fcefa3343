package app.job

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.AppIcons

// The location picker's pin at the map's centre (moved out of JobScreenKt.kt, whose other parts are still out of the
// build).

@Composable
fun MapCenterPin(modifier: Modifier) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .then(modifier)
    ) {
        AppIcons.LocationPin(onClick = {})
    }
}
