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
internal var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateBlock is only set")
    set(value) = updateScope(value)
