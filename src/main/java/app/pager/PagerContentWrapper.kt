/*
 * Packs the arguments of one of two composable calls into a single function object that takes a
 * Composer and ignores its second argument. Kinds 0, 1 and 2 forward a page host, graph,
 * decoration, placement and five optional callbacks to UiUtils.setNavGraph. The second constructor
 * fixes kind 3 and forwards a panel, selection, range source, range and booking format, rules and
 * style to SearchBar. Both constructors share the untyped private fields, so what each field holds
 * depends on kind.
 */
package app.pager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.booking.BookingFormat
import app.booking.BookingRules
import app.booking.BookingStyle
import app.booking.SearchBar
import app.layout.Decoration
import app.layout.Placement
import app.model.PageGraph
import app.model.PageHost
import app.panel.PanelState
import app.source.RangeSource
import app.ui2.UiUtils

/**
 * Field roles shift with kind: for example, range holds a Placement for kinds 0–2 but an IntRange
 * for kind 3.
 */
class PagerContentWrapper private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val value: Any?,
    private val source: Any?,
    private val range: Any?,
    private val onChange: ((Any?) -> Any?)?,
    private val onEvent: ((Any?) -> Any?)?,
    private val state: Any?,
    private val decorator: Any?,
    private val renderer: Any?,
    private val changedFlags: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The caller supplies kind, and only 0, 1 or 2 match the types stored here, because any other
     * value takes the SearchBar branch, whose casts expect different types.
     */
    constructor(
        host: PageHost,
        graph: PageGraph,
        decoration: Decoration,
        placement: Placement,
        onChange: ((Any?) -> Any?)?,
        onEvent: ((Any?) -> Any?)?,
        state: ((Any?) -> Any?)?,
        decorator: ((Any?) -> Any?)?,
        renderer: ((Any?) -> Any?)?,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, host, graph, decoration, placement, onChange, onEvent, state, decorator, renderer, changedFlags)

    constructor(
        panel: PanelState,
        selection: Long?,
        onChange: ((Any?) -> Any?)?,
        onEvent: ((Any?) -> Any?)?,
        rangeSource: RangeSource,
        range: IntRange,
        format: BookingFormat,
        rules: BookingRules,
        style: BookingStyle,
        changedFlags: Int,
    ) : this(3, panel, selection, rangeSource, range, onChange, onEvent, format, rules, style, changedFlags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Setting bit 0 of the changed flags forces the call to recompose rather than skip.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0, 1, 2 -> UiUtils.setNavGraph(
                receiver as PageHost,
                value as PageGraph,
                source as Decoration,
                range as Placement,
                onChange,
                onEvent,
                state as ((Any?) -> Any?)?,
                decorator as ((Any?) -> Any?)?,
                renderer as ((Any?) -> Any?)?,
                composer,
                flags
            )

            else -> SearchBar(
                receiver as PanelState,
                value as Long?,
                onChange,
                onEvent,
                source as RangeSource,
                range as IntRange,
                state as BookingFormat,
                decorator as BookingRules,
                renderer as BookingStyle,
                composer,
                flags
            )
        }
        // Unit is returned so the result fits the generic Any? return type.
        return Unit
    }
}
