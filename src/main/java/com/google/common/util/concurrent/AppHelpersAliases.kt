package com.google.common.util.concurrent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import com.facebook.GraphRequest
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

// Library members under the names AppHelpersKt calls them by.

internal fun LocalDateTime.date(): LocalDate = date

internal fun Instant.toEpochMillis(): Long = toEpochMilliseconds()

internal fun GraphRequest.setCallback(value: GraphRequest.Callback?) {
    callback = value
}

/** The restart block of a composable's scope (ScopeUpdateScope.updateScope); it is only ever set. */
internal var ScopeUpdateScope.updateBlock: Function2<*, *, *>
    get() = throw UnsupportedOperationException("updateBlock is only set")
    @Suppress("UNCHECKED_CAST")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** ComposeUtils.renderPanel (a full-width panel laying its content out in a padded column) under AppHelpersKt's name. */
internal fun app.jobpost.ui.ComposeUtils.Companion.sheetContainer(
    modifier: androidx.compose.ui.Modifier?, content: composable.ComposableLambda, composer: Composer, changed: Int, defaults: Int
) = renderPanel(modifier, content as? c3.a_2 ?: c3.a_2(content), composer, changed, defaults)
