/*
 * Builds the content transform for each page change in an animated pager. If the outgoing page is
 * no longer in the page list, it returns no animation. Otherwise it reads the outgoing page's
 * stored offset and steps it by one when the page key changes. It records the result under the
 * incoming page's key and passes it as the target z-index, alongside the injected enter, exit and
 * size builders.
 */
package app.pager

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.SelectedItem
import app.ui2.UiUtils

class PageStateMapper(
    private val offsets: MutableMap<String, Float>,
    private val settings: ScreenState,
    private val keyExtractor: (AnimatedContentTransitionScope<SelectedItem>) -> EnterTransition,
    private val stateFactory: (AnimatedContentTransitionScope<SelectedItem>) -> ExitTransition,
    private val resultFactory: (AnimatedContentTransitionScope<SelectedItem>) -> SizeTransform?,
    private val pageList: State<List<SelectedItem>>,
    private val layoutDirection: MutableState<Boolean>,
) : (AnimatedContentTransitionScope<SelectedItem>) -> ContentTransform {

    override fun invoke(entry: AnimatedContentTransitionScope<SelectedItem>): ContentTransform {
        if (!pageList.value.contains(entry.initialState)) {
            return EnterTransition.None togetherWith ExitTransition.None
        }
        val key = entry.initialState.key
        // An unseen key is seeded with 0, so the first transition away from a page starts from
        // zero.
        var offset = offsets[key] ?: run {
            offsets[key] = 0f
            0f
        }
        if (entry.targetState.key != key) {
            // The sign is +1 only when the setting is off and the direction flag is false,
            // otherwise −1. Starting at 0, two forward changes with +1 give 1 and then 2, so each
            // newer page sits above the last.
            val sign =
                if (!settings.enabled.value && !UiUtils.unboxBoolean(layoutDirection)) 1f else -1f
            offset += sign
        }
        // When the key is unchanged the offset is only copied, so repeated transitions to the same
        // page keep its layer.
        offsets[entry.targetState.key] = offset
        return ContentTransform(
            keyExtractor(entry),
            stateFactory(entry),
            offset,
            resultFactory(entry)
        )
    }
}
