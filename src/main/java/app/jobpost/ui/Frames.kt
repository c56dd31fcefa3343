package app.jobpost.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composable.scoped
import model.MessagePlacement

/** The rows AbstractTypedDecoder's message items and header bar lay their content (a RowScope lambda) in. */
object Frames {
    /** A message's row across the room: [content] (its bubble) at the start, or at the end for the user's own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MessageFrame(modifier: Modifier, placement: MessagePlacement, content: c3.a_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(
                modifier.fillMaxWidth(),
                horizontalArrangement = if (placement == MessagePlacement.End) Arrangement.End else Arrangement.Start,
                content = scoped<RowScope>(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A header bar: [content] in a full-width row of a top bar's height, centred vertically. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun HeaderFrame(modifier: Modifier?, content: c3.a_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth().height(56.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = scoped<RowScope>(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
