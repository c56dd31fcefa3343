/*
 * Adapts lowered Compose callers to Material3 composables. Each object method takes the plain
 * arguments plus a composer, $changed words and usually a $default mask. It uses isDefault to
 * resolve every argument to either the Material3 default or the caller's value, then runs the real
 * composable inside emit, which invokes the lambda directly on the caller's composer. Packed Long
 * colours pass through color(), and the Color overloads pack to Long and call the Long form, so
 * both meet in one path. Lookups that return a value use read instead of emit, and the
 * suppressions reach Material3 internals such as TextOverflow's constructor, LocalColorScheme and
 * the scheme's card-colour cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Compose Material3 1.3.1 under the names the callers use. The callers are lowered: they pass the
// composer, the $changed flags and the $default mask themselves (a set bit i means "argument i takes
// its default"), and colours, sizes and text units as their packed Long values.

typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias CardColors = androidx.compose.material3.CardColors
/**
 * Typography and TypographySpec name one class, as ColorScheme, ColorPalette and ColorSet do, so
 * values pass between these names without any conversion.
 */
typealias Typography = androidx.compose.material3.Typography
typealias TypographySpec = androidx.compose.material3.Typography
typealias ColorPalette = androidx.compose.material3.ColorScheme
typealias ColorSet = androidx.compose.material3.ColorScheme

/**
 * The inner call takes Color arguments, so it resolves to the Material3 constructor rather than
 * recursing into this Long overload.
 */
fun CardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): CardColors =
    CardColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))

/**
 * Rebuilds a Color from the Long a caller got from Color.value. toULong keeps every bit, so Color
 * to value.toLong() to color() gives back the same colour.
 */
internal fun color(value: Long): Color = Color(value.toULong())

/**
 * Because infix and binds tighter than !=, this reads as (this and (1 shl index)) != 0. Example:
 * defaults 6 (binary 110) gives true for indexes 1 and 2 and false for index 0.
 */
private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

/** Runs a composable body on the caller's composer. */
internal fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

/**
 * Like emit, but returns the body's result, for composable lookups such as theme colours. The cast
 * relies on a parameterless composable lambda being a Function2 of composer and $changed at run
 * time, and the 1 sets the force bit so the body runs instead of skipping.
 */
internal fun <T> read(composer: Composer, content: @Composable () -> T): T =
    (content as Function2<Composer, Int, T>).invoke(composer, 1)

/**
 * The shared body of every Text overload. Argument i of the Material3 Text call is taken from bit
 * i of defaults, and text, at index 0, is never defaulted. Example: defaults 4 sets bit 2, so
 * color becomes Color.Unspecified whatever was passed, while fontSize still uses
 * TextUnit(fontSize).
 */
internal fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
    composer: Composer, defaults: Int,
) = emit(composer) {
    // A null modifier, onTextLayout or style takes its default even when its bit is clear. The
    // other nullable values pass null straight through, which matches Text's own defaults for
    // them. Overflow is rebuilt from its raw Int, and the style fallback reads
    // LocalTextStyle.current on the caller's composer.
    androidx.compose.material3.Text(
        text = text,
        modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
        color = if (defaults.isDefault(2)) Color.Unspecified else color(color),
        fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize),
        fontStyle = if (defaults.isDefault(4)) null else fontStyle,
        fontWeight = if (defaults.isDefault(5)) null else fontWeight,
        fontFamily = if (defaults.isDefault(6)) null else fontFamily,
        letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        textDecoration = if (defaults.isDefault(8)) null else textDecoration,
        textAlign = if (defaults.isDefault(9)) null else textAlign,
        lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
        overflow = if (defaults.isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
        softWrap = if (defaults.isDefault(12)) true else softWrap,
        maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (defaults.isDefault(14)) 1 else minLines,
        onTextLayout = if (defaults.isDefault(15) || onTextLayout == null) null else onTextLayout as (TextLayoutResult) -> Unit,
        style = if (defaults.isDefault(16) || style == null) LocalTextStyle.current else style,
    )
}

/** material3 Text(String, ...) as the lowered callers call it. */
object Text {
    /**
     * Forwards to the file-level text() with the packed colour and the $default mask exactly as
     * given.
     */
    @JvmStatic fun draw(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /** The same with the colour as a Color (read from the theme). */
    @JvmStatic @JvmName("drawColored") fun draw(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /**
     * Inside this object, a 19-argument call to text() can only match the file-level function,
     * since every member text here takes 21 arguments, so none of these overloads calls itself.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /** The same with a text that may be null (shown empty). */
    @JvmStatic @JvmName("textOrEmpty") fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text.orEmpty(), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /**
     * Combines both conversions: a null text becomes the empty string, and the Color is passed on
     * as its packed Long.
     */
    @JvmStatic @JvmName("textOrEmptyColored") fun text(
        text: String?, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text.orEmpty(), modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /** The same with the colour as a Color (read from the theme). */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /**
     * render and renderColored repeat the draw pair under another JVM name. Both reach the same
     * text() path and follow the same mask rules.
     */
    @JvmStatic @JvmName("render") fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /** The same with the colour as a Color (read from the theme). */
    @JvmStatic @JvmName("renderColored") fun render(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)
}

/**
 * Four more names for the Text object, all resolving to the same singleton, so calls through any
 * of them behave alike.
 */
typealias MaterialText = Text
typealias TextComponents = Text
typealias TextComposables = Text
typealias Texts = Text

/**
 * In both wrappers, argument 0 is onClick and is never defaulted, so the mask is read from bit 1
 * upward.
 */
object Button {
    /** TextButton. */
    @JvmStatic fun textButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        // Elevation, border and interactionSource become null when masked, so a set bit and a null
        // from the caller give the same result here. Shape, colors and contentPadding fall back to
        // ButtonDefaults when they are null or masked.
        androidx.compose.material3.TextButton(
            onClick = onClick,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            enabled = if (defaults.isDefault(2)) true else enabled,
            shape = if (defaults.isDefault(3) || shape == null) ButtonDefaults.textShape else shape,
            colors = if (defaults.isDefault(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            elevation = if (defaults.isDefault(5)) null else elevation,
            border = if (defaults.isDefault(6)) null else border,
            contentPadding = if (defaults.isDefault(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            interactionSource = if (defaults.isDefault(8)) null else interactionSource,
            content = content as @Composable RowScope.() -> Unit,
        )
    }

    /** IconButton. */
    @JvmStatic fun iconButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        // The content is cast to a composable with no receiver, because IconButton's content has
        // none, unlike TextButton's RowScope content.
        androidx.compose.material3.IconButton(
            onClick = onClick,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            enabled = if (defaults.isDefault(2)) true else enabled,
            colors = if (defaults.isDefault(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (defaults.isDefault(4)) null else interactionSource,
            content = content as @Composable () -> Unit,
        )
    }
}

/**
 * Wraps the filled Button, whose onClick arrives typed as Function0<*>.
 */
object MaterialButton {
    /** Button. */
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        // onClick is wrapped because the caller's Function0<*> may return a value, which the
        // wrapper drops. Elevation defaults only through bit 5: with that bit clear, a null
        // elevation is passed on as null. The content goes through composable.scoped, as in Card
        // and the TopAppBar actions.
        androidx.compose.material3.Button(
            onClick = { onClick() },
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            enabled = if (defaults.isDefault(2)) true else enabled,
            shape = if (defaults.isDefault(3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (defaults.isDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            elevation = if (defaults.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (defaults.isDefault(6)) null else border,
            contentPadding = if (defaults.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (defaults.isDefault(8)) null else interactionSource,
            content = composable.scoped(content),
        )
    }
}

/**
 * RadioButton. These calls carry no $default mask: a null modifier, colors or interaction source
 * and the unset enabled flag that stands before them take the defaults.
 */
object RadioButton {
    /**
     * onClick is nullable here, as in RadioButton itself, and is passed on unchanged. The changed
     * word is taken but not forwarded, since emit supplies its own.
     */
    @JvmStatic fun render(
        selected: Boolean, onClick: Function0<Unit>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) = emit(composer) {
        // enabled is forced to true when modifier, colors and interactionSource are all null.
        // Example: enabled false with all three null gives true, while enabled false with a
        // non-null modifier stays false.
        androidx.compose.material3.RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled || (modifier == null && colors == null && interactionSource == null),
            colors = colors ?: RadioButtonDefaults.colors(),
            interactionSource = interactionSource,
        )
    }
}

/**
 * A second entry point that forwards every argument unchanged to RadioButton.render.
 */
object RadioButtons {
    @JvmStatic fun radioButton(
        selected: Boolean, onClick: Function0<Unit>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) = RadioButton.render(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed)
}

/** Icon(ImageVector, ...). */
object IconBlock {
    /**
     * Argument 0 is imageVector and argument 1 the description, and neither is defaulted, so the
     * mask is read only at bits 2 and 3.
     */
    @JvmStatic fun drawIcon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        // A masked tint reads LocalContentColor.current on the caller's composer; otherwise the
        // packed tint is unpacked with color().
        androidx.compose.material3.Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            tint = if (defaults.isDefault(3)) LocalContentColor.current else color(tint),
        )
    }
}

/**
 * Both icon overloads end in IconBlock.drawIcon, and the Color overload packs the tint into a Long
 * first.
 */
object IconComponents {
    @JvmStatic fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = IconBlock.drawIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
    /**
     * The packed tint makes this call resolve to the Long overload above, and the mask still
     * decides whether that tint is used.
     */
    @JvmStatic fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color,
        composer: Composer, changed: Int, defaults: Int,
    ) = icon(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}

/**
 * Another name for IconComponents, with the same two overloads.
 */
typealias IconComposables = IconComponents

/** HorizontalDivider. */
object Dividers {
    /**
     * modifier is argument 0 here, so the mask starts at bit 0. Thickness arrives as a raw Float
     * of dp and is wrapped with Dp().
     */
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) {
            // A masked thickness or colour takes DividerDefaults, and an unmasked colour is
            // unpacked with color(). Example: defaults 3 keeps the caller's colour but uses the
            // default modifier and thickness.
            androidx.compose.material3.HorizontalDivider(
                modifier = if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
                thickness = if (defaults.isDefault(1)) DividerDefaults.Thickness else Dp(thickness),
                color = if (defaults.isDefault(2)) DividerDefaults.color else color(color),
            )
        }
    /**
     * Packs the Color and calls the Long overload, so both forms share the same default rules.
     */
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
        divider(modifier, thickness, color.value.toLong(), composer, changed, defaults)
}

/**
 * The unmasked card overload builds a mask from enabled alone. enabled false yields 4, setting bit
 * 2, so enabled becomes true; enabled true yields 0 and is kept. A null modifier, shape, colors or
 * elevation still takes its default through the null checks in the masked overload.
 */
object MaterialComponents {
    /** Card as the callers without a $default mask call it: the zero values (false, null) take the defaults. */
    @JvmStatic fun card(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?, elevation: CardElevation?,
        border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int,
    ) = card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer, changed, if (enabled) 0 else 4)

    /**
     * Forwards to Dividers.divider with the same mask, where bit 0 is the modifier.
     */
    @JvmStatic fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Dividers.divider(modifier, thickness, color, composer, changed, defaults)

    /** Card(onClick, ...). */
    @JvmStatic fun card(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?,
        elevation: CardElevation?, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        // Unlike Button, a null elevation here falls back to CardDefaults.cardElevation() even
        // with bit 5 clear. Border and interactionSource become null when masked, and the content
        // passes through composable.scoped, as in Button.
        androidx.compose.material3.Card(
            onClick = onClick,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            enabled = if (defaults.isDefault(2)) true else enabled,
            shape = if (defaults.isDefault(3) || shape == null) CardDefaults.shape else shape,
            colors = if (defaults.isDefault(4) || colors == null) CardDefaults.cardColors() else colors,
            elevation = if (defaults.isDefault(5) || elevation == null) CardDefaults.cardElevation() else elevation,
            border = if (defaults.isDefault(6)) null else border,
            interactionSource = if (defaults.isDefault(7)) null else interactionSource,
            content = composable.scoped(content),
        )
    }
}

/**
 * Carries the opt-in that Material3's experimental TopAppBar API asks for.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopBar {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior). */
    @JvmStatic fun topAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        // A missing navigation icon or actions slot becomes an empty composable rather than null.
        // expandedHeight arrives as raw dp and is wrapped with Dp(), and scrollBehavior is never
        // passed, so it keeps TopAppBar's own default.
        androidx.compose.material3.TopAppBar(
            title = title as @Composable () -> Unit,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            navigationIcon = if (defaults.isDefault(2) || navigationIcon == null) ({}) else navigationIcon as @Composable () -> Unit,
            actions = if (defaults.isDefault(3) || actions == null) ({}) else composable.scoped(actions),
            expandedHeight = if (defaults.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
            windowInsets = if (defaults.isDefault(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
            colors = if (defaults.isDefault(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
        )
    }
}

/**
 * Opts in because topAppBarColors belongs to the same experimental TopAppBar API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopBarDefaults {
    /** TopAppBarDefaults.topAppBarColors(containerColor, titleContentColor). */
    @JvmStatic fun colors(containerColor: Long, titleContentColor: Long, composer: Composer): TopAppBarColors = read(composer) {
        // topAppBarColors reads the theme, so it runs through read on the caller's composer.
        // Colour slots other than these two keep their theme defaults.
        TopAppBarDefaults.topAppBarColors(containerColor = color(containerColor), titleContentColor = color(titleContentColor))
    }

    /** The same with the colours as Colors. */
    fun colors(containerColor: Color, titleContentColor: Color, composer: Composer): TopAppBarColors = read(composer) {
        // The same call without unpacking. This overload has no @JvmStatic, so Java callers reach
        // it through the object instance.
        TopAppBarDefaults.topAppBarColors(containerColor = containerColor, titleContentColor = titleContentColor)
    }
}

/** MaterialTheme(colorScheme, shapes, typography, content). */
object ThemeProvider {
    /**
     * Each null theme part falls back to the value MaterialTheme currently provides, so a nested
     * call changes only the parts that are passed.
     */
    @JvmStatic fun provide(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any, composer: Composer, changed: Int) =
        emit(composer) {
            // MaterialTheme installs the resolved scheme, shapes and typography for the content
            // lambda, which runs on the caller's composer.
            MaterialTheme(
                colorScheme = colorScheme ?: MaterialTheme.colorScheme,
                shapes = shapes ?: MaterialTheme.shapes,
                typography = typography ?: MaterialTheme.typography,
                content = content as @Composable () -> Unit,
            )
        }
}

/** lightColorScheme: the first 35 colours in order (the last, surfaceDim, keeps its default); an unset (0) colour keeps its default. */
object ThemeLocal {
    /**
     * Any parameter passed as 0L keeps lightColorScheme's colour, and every other value is
     * unpacked with color().
     */
    @JvmStatic fun colorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, defaults: Int, defaults1: Int,
    ): ColorScheme {
        // lightColorScheme is a plain function, so no composer is needed, and its colours serve as
        // the fallbacks.
        val base = lightColorScheme()
        // Example: pick(0L, base.primary) returns base.primary, while any nonzero value v returns
        // color(v).
        fun pick(value: Long, fallback: Color) = if (value == 0L) fallback else color(value)
        // copy keeps base's value for every field not named, and each named field gets pick's
        // result.
        return base.copy(
            primary = pick(primary, base.primary), onPrimary = pick(onPrimary, base.onPrimary),
            primaryContainer = pick(primaryContainer, base.primaryContainer), onPrimaryContainer = pick(onPrimaryContainer, base.onPrimaryContainer),
            inversePrimary = pick(inversePrimary, base.inversePrimary), secondary = pick(secondary, base.secondary),
            onSecondary = pick(onSecondary, base.onSecondary), secondaryContainer = pick(secondaryContainer, base.secondaryContainer),
            onSecondaryContainer = pick(onSecondaryContainer, base.onSecondaryContainer), tertiary = pick(tertiary, base.tertiary),
            onTertiary = pick(onTertiary, base.onTertiary), tertiaryContainer = pick(tertiaryContainer, base.tertiaryContainer),
            onTertiaryContainer = pick(onTertiaryContainer, base.onTertiaryContainer), background = pick(background, base.background),
            onBackground = pick(onBackground, base.onBackground), surface = pick(surface, base.surface),
            onSurface = pick(onSurface, base.onSurface), surfaceVariant = pick(surfaceVariant, base.surfaceVariant),
            onSurfaceVariant = pick(onSurfaceVariant, base.onSurfaceVariant), surfaceTint = pick(surfaceTint, base.surfaceTint),
            inverseSurface = pick(inverseSurface, base.inverseSurface), inverseOnSurface = pick(inverseOnSurface, base.inverseOnSurface),
            error = pick(error, base.error), onError = pick(onError, base.onError),
            errorContainer = pick(errorContainer, base.errorContainer), onErrorContainer = pick(onErrorContainer, base.onErrorContainer),
            outline = pick(outline, base.outline), outlineVariant = pick(outlineVariant, base.outlineVariant),
            scrim = pick(scrim, base.scrim), surfaceBright = pick(surfaceBright, base.surfaceBright),
            surfaceContainer = pick(surfaceContainer, base.surfaceContainer), surfaceContainerHigh = pick(surfaceContainerHigh, base.surfaceContainerHigh),
            surfaceContainerHighest = pick(surfaceContainerHighest, base.surfaceContainerHighest),
            surfaceContainerLow = pick(surfaceContainerLow, base.surfaceContainerLow),
            surfaceContainerLowest = pick(surfaceContainerLowest, base.surfaceContainerLowest),
        )
    }
}

/** ColorSchemeKt: token lookup, content colours and the LocalColorScheme composition local. */
object ColorSchemes {
    /** ColorScheme(...) from its 36 packed colours, in constructor order. */
    @JvmStatic fun scheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceDim: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long): ColorScheme =
        ColorScheme(color(primary), color(onPrimary), color(primaryContainer), color(onPrimaryContainer), color(inversePrimary), color(secondary), color(onSecondary), color(secondaryContainer), color(onSecondaryContainer), color(tertiary), color(onTertiary), color(tertiaryContainer), color(onTertiaryContainer), color(background), color(onBackground), color(surface), color(onSurface), color(surfaceVariant), color(onSurfaceVariant), color(surfaceTint), color(inverseSurface), color(inverseOnSurface), color(error), color(onError), color(errorContainer), color(onErrorContainer), color(outline), color(outlineVariant), color(scrim), color(surfaceBright), color(surfaceDim), color(surfaceContainer), color(surfaceContainerHigh), color(surfaceContainerHighest), color(surfaceContainerLow), color(surfaceContainerLowest))

    /**
     * Returns the CompositionLocal object itself, not its current value; reading the value needs a
     * composer, which this getter does not take.
     */
    @JvmStatic val localColorScheme get() = androidx.compose.material3.LocalColorScheme

    /** The colour of a ColorSchemeKeyTokens entry, given by its ordinal. */
    @JvmStatic fun fromToken(colorScheme: ColorScheme, token: Int): Long =
        colorScheme.fromToken(ColorSchemeKeyTokens.values()[token]).value.toLong()

    /**
     * Needs no composer, because the scheme is passed in and the background is matched against its
     * colours. A background not found in the scheme yields Color.Unspecified's packed value.
     */
    @JvmStatic fun contentColorForScheme(colorScheme: ColorScheme, backgroundColor: Long): Long =
        colorScheme.contentColorFor(color(backgroundColor)).value.toLong()

    /**
     * The composable contentColorFor uses the theme's scheme and, for an unmatched background, the
     * current LocalContentColor. It runs through read because it is composable.
     */
    @JvmStatic fun contentColorFor(backgroundColor: Long, composer: Composer): Long = read(composer) {
        androidx.compose.material3.contentColorFor(color(backgroundColor))
    }.value.toLong()
}

/**
 * Another accessor for LocalColorScheme, returning the same CompositionLocal as localColorScheme.
 */
object ColorLocals {
    @JvmStatic val current get() = androidx.compose.material3.LocalColorScheme
}

/**
 * A third accessor for the same LocalColorScheme, under the name palette.
 */
object ThemeLocals {
    @JvmStatic val palette get() = androidx.compose.material3.LocalColorScheme
}

/**
 * Exposes Material3's LocalTypography, likewise the local itself rather than its current value.
 */
object TypographyLocal {
    @JvmStatic val local get() = androidx.compose.material3.LocalTypography
}

/** CardColors from colours given packed (Long) or as Color, as the lowered callers mix them. */
fun CardColors(containerColor: Any, contentColor: Any, disabledContainerColor: Any, disabledContentColor: Any): CardColors =
    CardColors(anyColor(containerColor), anyColor(contentColor), anyColor(disabledContainerColor), anyColor(disabledContentColor))

/**
 * A boxed Color is used as is; anything else must be a packed Long colour, or the cast throws
 * ClassCastException. Example: a Color container colour and a Long content colour both end up as
 * Color.
 */
private fun anyColor(value: Any): Color = value as? Color ?: color(value as Long)

/** The card colours a colour scheme keeps once they are made from its tokens. */
var ColorScheme.cachedCardColors: CardColors?
    get() = defaultCardColorsCached
    set(value) {
        // Stores into the receiver scheme's own cache field, reached through the suppressed
        // visibility checks, so each scheme keeps its own cached value.
        defaultCardColorsCached = value
    }

/** The restart block of ComposeScreens.PainterImage: composes it again with its arguments and its $default mask. */
class ImageRestart(
    private val painter: androidx.compose.ui.graphics.painter.Painter,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val alignment: androidx.compose.ui.Alignment?,
    private val contentScale: androidx.compose.ui.layout.ContentScale?,
    private val alpha: Float,
    private val colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Recomposes with the stored arguments. The stored changed word gets bit 0 set, the force bit
     * in lowered $changed words, before updateChangedFlags adjusts it.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The stored defaults mask is passed unchanged, so arguments defaulted in the first
        // composition are defaulted again on restart.
        app.ui.screens.ComposeScreens.PainterImage(
            painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
        )
    }
}

/** The typography's body text (bodyMedium). */
val androidx.compose.material3.Typography.body: TextStyle get() = bodyMedium
