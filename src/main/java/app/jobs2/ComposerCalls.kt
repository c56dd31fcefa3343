package app.jobs2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable body from a lowered (Composer, changed) call, as the compiled lambda runs it. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.composeBody(body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(this, 1)
}
