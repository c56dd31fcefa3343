/*
 * Holds the lowered parts of AppUtils' PullRefreshFeed. FeedContent draws the body inside the
 * pull-to-refresh box: a full-size LazyColumn with top and bottom padding, an optional header
 * item, then the caller's items. FeedRestart calls PullRefreshFeed again with its stored arguments
 * when the group restarts. FeedDefaults supplies a header that draws nothing.
 */
@file:Suppress("UNCHECKED_CAST")

package feed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import compute.ComposeRuntimeKt.updateChangedFlags
import refresh.PullRefreshState

/**
 * The content of AppUtils' PullRefreshFeed inside its pull-to-refresh box: a list on [state] padded by [topPadding] and
 * [bottomPadding], the [header] item first, then the caller's [items].
 */
class FeedContent(
    private val state: LazyListState?,
    private val topPadding: Float,
    private val items: Function1<*, *>,
    private val bottomPadding: Float,
    private val header: Function3<*, *, *, *>?,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // The group is skipped only when (changed and 0x11) equals 0x10 and the composer is
        // skipping: changed 0x10 can skip, while 0x11 or 0x00 always draws.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The body is cast to Function2 and run with the composer and a changed value of 1, so the
        // LazyColumn is emitted into the caller's composition.
        val body: @Composable () -> Unit = {
            val list: LazyListScope.() -> Unit = {
                // A composable lambda is every FunctionN at once; the unchecked cast takes it as the item content it is.
                val header: Function3<LazyItemScope, Composer, Int, Unit>? = header?.let { uncheckedCast(it) }
                if (header != null) item { header(this, currentComposer, 0) }
                (items as (LazyListScope) -> Unit)(this)
            }
            if (state != null) {
                // With a state, the list scrolls by the caller's LazyListState; without one,
                // LazyColumn's own default state is used.
                LazyColumn(Modifier.fillMaxSize(), state, PaddingValues(top = topPadding.dp, bottom = bottomPadding.dp), content = list)
            } else {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(top = topPadding.dp, bottom = bottomPadding.dp), content = list)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/** The feed's default header: none. */
object FeedDefaults {
    /**
     * Passing this header still adds one item that draws nothing, whereas a null header adds no
     * item at all.
     */
    @JvmField val emptyHeader: Function3<LazyItemScope, Composer, Int, Unit> = { _, _, _ -> }
}

/** The restart block of AppUtils' PullRefreshFeed. */
class FeedRestart(
    private val modifier: Modifier,
    private val pullRefreshState: PullRefreshState,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val state: LazyListState?,
    private val onRefresh: Function0<*>,
    private val refreshing: Boolean,
    private val header: Function3<*, *, *, *>?,
    private val items: Function1<*, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is not read; 1 is ORed into the stored changed flags before they go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.PullRefreshFeed(
            modifier, pullRefreshState, topPadding, bottomPadding, state, onRefresh, refreshing, header, items, composer,
            updateChangedFlags(changed or 1), defaults,
        )
    }
}

/**
 * The cast is unchecked, so a value of the wrong type is not caught here but only where it is
 * used.
 */
private fun <T> uncheckedCast(value: Any): T = value as T
