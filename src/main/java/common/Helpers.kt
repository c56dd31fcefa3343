package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core2.singletonListOf
import components.PrimaryButton
import datetime.DateTimeConversions
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/** The date, list and button helpers the tree already has, under the name AppUtils calls them by. */
object Helpers {
    fun toLocalDateTime(instant: Instant, zone: TimeZone): LocalDateTime = DateTimeConversions.toDateTime(instant, zone)

    fun <T> singletonList(value: T): List<T> = singletonListOf(value)

    /** The app's filled button, for lowered callers (the address search's button). */
    @Suppress("UNCHECKED_CAST")
    fun primaryButton(changed: Int, composer: Composer, content: Any, modifier: Modifier, onClick: Function0<*>) {
        // A composable lambda is every FunctionN at once, so a cast to the function type (which checks the arity) would
        // refuse it; the unchecked cast takes it as the row content it is.
        val rowContent: @Composable RowScope.() -> Unit = uncheckedCast(content)
        val body: @Composable () -> Unit = { PrimaryButton({ onClick() }, modifier, content = rowContent) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
