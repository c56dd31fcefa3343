/*
 * Draws the app's icons as Jetpack Compose composables. Most drawers place a Material3 Icon around
 * a vector resource given by a numeric id, with a fixed or caller-supplied tint. A few use
 * Material icons, named R.drawable resources or painterResource instead. A second layer of plain
 * functions takes a Composer and a changed mask, fills in defaults for a null modifier or a zero
 * tint, and invokes a stored composable lambda cast to ComposableLambda. That lambda calls back
 * into the first-layer drawer, so both layers render the same icon. The lambdas are private vals
 * of the object, created once when AppIcons is initialized and shared by every call.
 */
package app.ui3

import Q2.N_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import ai.ixrerio.android.R
import compute.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import f1.MenuIcon

// Custom App Icons
object AppIcons {

    /**
     * Requires an explicit tint. The forwardIcon entry point near the end also reaches this
     * drawer. As in every Icon here, a null contentDescription leaves the icon without an
     * accessibility label, so it is treated as decorative.
     */
    @Composable
    fun drawArrowIcon(modifier: Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165376),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Only the tint is required here; the modifier defaults to the empty Modifier.
     */
    @Composable
    fun drawStartIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165377),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * The lowered drawEndIcon entry point reaches this same drawer through its endIcon lambda.
     */
    @Composable
    fun drawEndIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165332),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * The tint is fixed to AppColors.accent, so callers cannot recolour this icon; they control
     * only size and placement through the modifier.
     */
    @Composable
    fun drawBackIcon(modifier: Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165429),
            contentDescription = null,
            modifier = modifier,
            tint = AppColors.accent
        )
    }

    /**
     * The tint is a fixed ARGB colour literal. closeButton below wraps this drawer in an
     * IconButton with a plain Modifier, so that button always shows this colour.
     */
    @Composable
    fun drawCloseIcon(modifier: Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165430),
            contentDescription = null,
            modifier = modifier,
            tint = Color(0xFF1A345B)
        )
    }

    /**
     * Maps a MenuIcon value to one of seven vector resource ids and draws it with the given tint,
     * which defaults to black.
     */
    @Composable
    fun drawMenuIcon(menuIcon: MenuIcon, modifier: Modifier = Modifier, tint: Color = Color.Black) {
        // The when is used as an expression and has no else branch, so it must cover every
        // MenuIcon case. Adding a case to MenuIcon without adding a branch here stops the code
        // from compiling.
        val iconRes = when (menuIcon) {
            MenuIcon.HOME -> 2131165379
            MenuIcon.SETTINGS -> 2131165384
            MenuIcon.PROFILE -> 2131165383
            MenuIcon.SEARCH -> 2131165378
            MenuIcon.ADD -> 2131165380
            MenuIcon.INFO -> 2131165381
            MenuIcon.CLOSE -> 2131165382
        }
        
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Draws AppVectors.defaultIcon instead of a resource id. The lowered twin maps a 0L tint to
     * Color.Black so that it matches this default.
     */
    @Composable
    fun drawDefaultIcon(modifier: Modifier = Modifier, tint: Color = Color.Black) {
        Icon(
            imageVector = AppVectors.defaultIcon,
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * No tint is passed, so Icon uses its own default, the current LocalContentColor. The icon
     * follows the colour of whatever surface or text context encloses it.
     */
    @Composable
    fun drawEditIcon(modifier: Modifier = Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165411),
            contentDescription = null,
            modifier = modifier
        )
    }

    /**
     * Like drawEditIcon, this takes its colour from the surrounding LocalContentColor, because it
     * passes no tint.
     */
    @Composable
    fun drawDeleteIcon(modifier: Modifier = Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165412),
            contentDescription = null,
            modifier = modifier
        )
    }

    /**
     * The modifier has no default here. The lowered drawShareIcon reaches this drawer through the
     * one-argument shareIcon lambda.
     */
    @Composable
    fun drawShareIcon(modifier: Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165413),
            contentDescription = null,
            modifier = modifier
        )
    }

    /**
     * Info, further down, forwards here and replaces a null modifier with Modifier first.
     */
    @Composable
    fun drawInfoIcon(modifier: Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165414),
            contentDescription = null,
            modifier = modifier
        )
    }

    /**
     * Color.Unspecified as the default makes Icon apply no tint, so AppVectors.tintedIcon keeps
     * the colours stored in the vector. Passing any other colour tints the whole icon.
     */
    @Composable
    fun drawTintedIcon(modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
        Icon(
            imageVector = AppVectors.tintedIcon,
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Only the click handler varies. The button's content is always ClickableIconContent.content,
     * and IconButton supplies the touch target and ripple around it.
     */
    @Composable
    fun drawClickableIcon(onClick: () -> Unit) {
        IconButton(
            onClick = onClick,
            content = ClickableIconContent.content
        )
    }

    /**
     * The default tint is the expression N_2.a.current.d. It is evaluated during composition on
     * each call that leaves out the tint.
     */
    @Composable
    fun drawFavoriteIcon(modifier: Modifier, tint: Color = N_2.a.current.d) {
        Icon(
            imageVector = AppVectors.favoriteIcon,
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * When no tint is given, the icon uses AppColors.navigationTint.
     */
    @Composable
    fun drawNavigationIcon(modifier: Modifier, tint: Color = AppColors.navigationTint) {
        Icon(
            imageVector = AppVectors.navigationIcon,
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Plain resource drawer with a required tint and no default modifier.
     */
    @Composable
    fun drawRefreshIcon(modifier: Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165428),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawSettingsIcon(modifier: Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165431),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Loads the drawable through painterResource, which accepts bitmap as well as vector
     * drawables. The Color.Unspecified tint keeps the drawable's own colours. verified picks
     * between two resources. VerifiedIcon and drawVerifiedBadge both forward here.
     */
    @Composable
    fun drawToggleIcon(modifier: Modifier, verified: Boolean = false) {
        Icon(
            painter = painterResource(id = if (verified) 2131165433 else 2131165432),
            contentDescription = null,
            modifier = modifier,
            tint = Color.Unspecified
        )
    }

    @Composable
    fun drawProfileIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165434),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * The modifier is nullable, and its default is Modifier. An explicit null is replaced with
     * Modifier at the Icon call, so passing null gives the same result as leaving the argument
     * out.
     */
    @Composable
    fun drawBookmarkIcon(modifier: Modifier? = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165435),
            contentDescription = null,
            modifier = modifier ?: Modifier,
            tint = tint
        )
    }

    /**
     * The tint is a fixed ARGB literal, and the caller can set only the modifier.
     */
    @Composable
    fun drawOrangeIcon(modifier: Modifier = Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165263),
            contentDescription = null,
            modifier = modifier,
            tint = Color(0xFFF97316)
        )
    }

    @Composable
    fun drawCalendarIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165386),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawCameraIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165291),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * The default tint is a fixed grey-valued literal. ChatIcon forwards here and always passes
     * its own tint, so that default applies only to direct callers.
     */
    @Composable
    fun drawChatIcon(modifier: Modifier = Modifier, tint: Color = Color(0xFF7E7E7E)) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165292),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawDownloadIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165331),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Like drawEditIcon, this has no tint, so the colour comes from LocalContentColor.
     */
    @Composable
    fun drawErrorIcon(modifier: Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165333),
            contentDescription = null,
            modifier = modifier
        )
    }

    /**
     * Same shape as drawErrorIcon: a required modifier, and the colour is inherited from the
     * surrounding content.
     */
    @Composable
    fun drawFilterIcon(modifier: Modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165334),
            contentDescription = null,
            modifier = modifier
        )
    }

    /**
     * Draws the icon inside a square, circular accent-coloured badge. In the Box modifier chain,
     * aspectRatio(1f) makes the box square. background then paints the accent circle. The clip
     * comes after the background, so it affects only the content drawn inside the box, keeping the
     * icon within the circle.
     */
    @Composable
    fun drawHelpIcon(modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
        // Square box with a circular accent background behind the icon
        Box(
            modifier = modifier
                .aspectRatio(1f)
                .background(AppColors.accent, CircleShape)
                .clip(CircleShape)
        ) {
            // The inner Icon is also kept square. Its modifier comes from a_2.i applied to
            // Modifier.aspectRatio(1f) and 6. The caller's tint applies only to this glyph, not to
            // the circle behind it.
            Icon(
                imageVector = ImageVector.vectorResource(id = 2131165339),
                contentDescription = null,
                modifier = androidx.compose.foundation.layout.a_2.i(Modifier.aspectRatio(1f), 6),
                tint = tint
            )
        }
    }

    @Composable
    fun drawLockIcon(modifier: Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165341),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Uses painterResource with Color.Unspecified, like drawToggleIcon, so the drawable is shown
     * in its own colours.
     */
    @Composable
    fun drawMailIcon(modifier: Modifier) {
        Icon(
            painter = painterResource(id = 2131165342),
            contentDescription = null,
            modifier = modifier,
            tint = Color.Unspecified
        )
    }

    /**
     * checked chooses between two resource ids, and both states share the caller's tint. For
     * example, checked = false selects 2131165353.
     */
    @Composable
    fun drawCheckboxIcon(modifier: Modifier, checked: Boolean, tint: Color) {
        val iconRes = if (checked) 2131165352
                     else 2131165353
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Same two-state pattern as drawCheckboxIcon, with a separate pair of resource ids for the
     * radio button.
     */
    @Composable
    fun drawRadioIcon(modifier: Modifier, checked: Boolean, tint: Color) {
        val iconRes = if (checked) 2131165356
                     else 2131165357
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Two-state drawer: checked picks the on or off resource, and tint colours whichever is
     * chosen.
     */
    @Composable
    fun drawSwitchIcon(modifier: Modifier, checked: Boolean, tint: Color) {
        val iconRes = if (checked) 2131165354
                     else 2131165355
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * visible picks between two resources, one for the shown state and one for the hidden state.
     */
    @Composable
    fun drawVisibilityIcon(modifier: Modifier, visible: Boolean, tint: Color) {
        val iconRes = if (visible) 2131165358
                     else 2131165359
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawPlayIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165429),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawPhoneIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165362),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawPauseIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165364),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawUploadIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165367),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawWarningIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165374),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * Four routes reach this drawer. LocationIcon calls it directly. The two lowered
     * drawLocationIcon overloads call it through the locationIcon lambda. LocationDrawer.draw
     * reaches it through the first of those overloads.
     */
    @Composable
    fun drawLocationIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165368),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawPrintIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165369),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * The lowered drawStarIcon reaches this drawer through the starIcon lambda.
     */
    @Composable
    fun drawStarIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165370),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    /**
     * The lowered drawTrashIcon reaches this drawer through the trashIcon lambda, passing the tint
     * through unchanged.
     */
    @Composable
    fun drawTrashIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165371),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawUserIcon(modifier: Modifier = Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165373),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    @Composable
    fun drawWifiIcon(modifier: Modifier, tint: Color) {
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131165375),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }

    // Called by lowered code (AppIcons.instance.drawX(modifier, tint, composer, changed)).
    @JvmField
    val instance: AppIcons = this

    /**
     * Shared helper for icons identified by named R.drawable constants, such as ic_hiring and
     * ic_step. It draws the resource as a vector with the given tint.
     */
    @Composable
    private fun drawable(id: Int, modifier: Modifier, tint: Color) {
        Icon(imageVector = ImageVector.vectorResource(id = id), contentDescription = null, modifier = modifier, tint = tint)
    }

    /**
     * Shared helper for Material icon vectors. It keeps each public wrapper to a one-line choice
     * of icon and tint.
     */
    @Composable
    private fun material(icon: ImageVector, modifier: Modifier, tint: Color) {
        Icon(imageVector = icon, contentDescription = null, modifier = modifier, tint = tint)
    }

    // Icons only the waiting callers name.
    @Composable
    fun HomeIcon(modifier: Modifier, selected: Boolean, tint: Color) =
        material(if (selected) Icons.Filled.Home else Icons.Outlined.Home, modifier, tint)

    /**
     * selected has no effect here: the chat icon looks the same in both states, and only HomeIcon
     * and ServicesIcon switch between filled and outlined forms.
     */
    @Composable
    fun ChatIcon(modifier: Modifier, selected: Boolean, tint: Color) = drawChatIcon(modifier, tint)

    /**
     * selected is ignored, so R.drawable.ic_hiring is drawn the same way whether or not the item
     * is selected.
     */
    @Composable
    fun HiringIcon(modifier: Modifier, selected: Boolean, tint: Color) = drawable(R.drawable.ic_hiring, modifier, tint)

    /**
     * Picks Icons.Filled.Build when selected and Icons.Outlined.Build otherwise, mirroring
     * HomeIcon.
     */
    @Composable
    fun ServicesIcon(modifier: Modifier, selected: Boolean, tint: Color) =
        material(if (selected) Icons.Filled.Build else Icons.Outlined.Build, modifier, tint)

    /**
     * The icon has no modifier and no tint, so it uses Icon's default size and LocalContentColor.
     * The AutoMirrored variant flips horizontally in right-to-left layouts.
     */
    @Composable
    fun ArrowForward() = Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)

    /**
     * Wraps the Material LocationOn icon in an IconButton, so the whole button area triggers
     * onClick.
     */
    @Composable
    fun LocationPin(onClick: () -> Unit) = IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
    }

    /**
     * Forwards unchanged to drawLocationIcon.
     */
    @Composable
    fun LocationIcon(modifier: Modifier, tint: Color) = drawLocationIcon(modifier, tint)

    /**
     * Draws the named drawable R.drawable.ic_step through the drawable helper.
     */
    @Composable
    fun StepIcon(modifier: Modifier, tint: Color) = drawable(R.drawable.ic_step, modifier, tint)

    @Composable
    fun TargetIcon(modifier: Modifier, tint: Color) = drawable(R.drawable.ic_target, modifier, tint)

    /** The verification badge: checked (manual verification) and unchecked use drawToggleIcon's two drawables. */
    @Composable
    fun VerifiedIcon(modifier: Modifier, checked: Boolean) = drawToggleIcon(modifier, checked)

    /**
     * Accepts a nullable modifier and replaces null with Modifier, because drawInfoIcon requires a
     * non-null one.
     */
    @Composable
    fun Info(modifier: Modifier?) = drawInfoIcon(modifier ?: Modifier)

    // Lowered entry points: each hands on to its composable through a @Composable lambda cast to
    // ComposableLambda. A null modifier, or a 0L tint from Java, means the composable's default.
    private fun tintOr(tint: Long, default: Color): Color = if (tint == 0L) default else Color(tint.toULong())

    /**
     * Stored once in the object, so every call to the entry point below reuses the same lambda
     * instance. Inside the lambda, the two-argument call resolves to the composable
     * drawDefaultIcon, not to this four-argument entry point.
     */
    private val defaultIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawDefaultIcon(m, t) }
    /**
     * changed is accepted to fit the lowered call shape but is not read; the lambda is always
     * invoked with 0. The cast throws ClassCastException if the stored lambda is not a
     * ComposableLambda at runtime.
     */
    fun drawDefaultIcon(modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        (defaultIcon as ComposableLambda).invoke(modifier ?: Modifier, tintOr(tint, Color.Black), composer, 0)
    }

    private val helpIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawHelpIcon(m, t) }
    /**
     * A 0L tint becomes Color.Unspecified, the same default the composable drawHelpIcon uses, so
     * the glyph keeps its vector colours.
     */
    fun drawHelpIcon(modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        (helpIcon as ComposableLambda).invoke(modifier ?: Modifier, tintOr(tint, Color.Unspecified), composer, 0)
    }

    private val starIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawStarIcon(m, t) }
    /**
     * Unlike the two entry points above, this one has no zero check: the Long is always wrapped
     * directly as a Color value.
     */
    fun drawStarIcon(modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        (starIcon as ComposableLambda).invoke(modifier ?: Modifier, Color(tint.toULong()), composer, 0)
    }

    private val userIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawUserIcon(m, t) }
    /**
     * The tint arrives as a Color, so it is passed through as is. Only the modifier gets a
     * default.
     */
    fun drawUserIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (userIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    private val trashIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawTrashIcon(m, t) }
    /**
     * Same pattern as drawUserIcon: a null modifier becomes Modifier, and the tint is forwarded
     * unchanged.
     */
    fun drawTrashIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (trashIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    private val locationIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawLocationIcon(m, t) }
    /**
     * This overload is the one LocationDrawer.draw calls. A null modifier becomes Modifier.
     */
    fun drawLocationIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (locationIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    /**
     * This overload is for callers that pass no tint: it supplies IconSizes.defaultTint. The
     * modifier must be non-null, because it is passed without a fallback.
     */
    fun drawLocationIcon(modifier: Modifier, composer: Composer, changed: Int) {
        (locationIcon as ComposableLambda).invoke(modifier, IconSizes.defaultTint, composer, 0)
    }

    private val printIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawPrintIcon(m, t) }
    /**
     * Same null-modifier fallback as the other Color-tint entry points.
     */
    fun drawPrintIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (printIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    private val endIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawEndIcon(m, t) }
    /**
     * Reaches drawEndIcon through endIcon. A null modifier becomes Modifier.
     */
    fun drawEndIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (endIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    private val phoneIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawPhoneIcon(m, t) }
    /**
     * Reaches drawPhoneIcon through phoneIcon, with the same null-modifier fallback.
     */
    fun drawPhoneIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (phoneIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    private val pauseIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawPauseIcon(m, t) }
    /**
     * Kotlin callers still write drawPauseIcon, but on the JVM this overload is named
     * drawPauseIconLowered. The extra defaults argument is accepted and not read.
     */
    @JvmName("drawPauseIconLowered")
    fun drawPauseIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        (pauseIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    private val uploadIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawUploadIcon(m, t) }
    /**
     * Reaches drawUploadIcon through uploadIcon, with the same null-modifier fallback.
     */
    fun drawUploadIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (uploadIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    // The form headers' three icons (app/ui/forms/FormHeaderRenderer.kt).
    private val defaultHeaderIcon: @Composable (Modifier, Color) -> Unit = { m, t -> material(Icons.Filled.Info, m, t) }
    /**
     * Draws Icons.Filled.Info through the material helper with the caller's tint. A null modifier
     * becomes Modifier.
     */
    fun drawDefaultHeaderIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (defaultHeaderIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    private val firstHeaderIcon: @Composable (Modifier, Color) -> Unit = { m, t -> material(Icons.Filled.DateRange, m, t) }
    /**
     * Draws Icons.Filled.DateRange with the caller's tint.
     */
    fun drawFirstHeaderIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (firstHeaderIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    private val secondHeaderIcon: @Composable (Modifier, Color) -> Unit = { m, t -> material(Icons.Filled.Person, m, t) }
    /**
     * Draws Icons.Filled.Person with the caller's tint.
     */
    fun drawSecondHeaderIcon(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) {
        (secondHeaderIcon as ComposableLambda).invoke(modifier ?: Modifier, tint, composer, 0)
    }

    /**
     * This lambda takes only a Modifier, so the invoke below passes the modifier, the composer and
     * the changed value, with no tint.
     */
    private val shareIcon: @Composable (Modifier) -> Unit = { m -> drawShareIcon(m) }
    /**
     * On the JVM this method is named drawShareIconLowered. The modifier must be non-null; there
     * is no fallback.
     */
    @JvmName("drawShareIconLowered")
    fun drawShareIcon(modifier: Modifier, composer: Composer, changed: Int) {
        (shareIcon as ComposableLambda).invoke(modifier, composer, 0)
    }

    /**
     * The tint is fixed to IconSizes.defaultTint, and callers control only the modifier.
     */
    private val maleIcon: @Composable (Modifier) -> Unit = { m -> drawable(R.drawable.ic_male, m, IconSizes.defaultTint) }
    fun drawMaleIcon(modifier: Modifier?, composer: Composer, changed: Int) {
        (maleIcon as ComposableLambda).invoke(modifier ?: Modifier, composer, 0)
    }

    /**
     * Same shape as maleIcon, but draws R.drawable.ic_female.
     */
    private val femaleIcon: @Composable (Modifier) -> Unit = { m -> drawable(R.drawable.ic_female, m, IconSizes.defaultTint) }
    fun drawFemaleIcon(modifier: Modifier?, composer: Composer, changed: Int) {
        (femaleIcon as ComposableLambda).invoke(modifier ?: Modifier, composer, 0)
    }

    private val waitingIcon: @Composable (Modifier) -> Unit = { m -> drawable(R.drawable.ic_waiting, m, IconSizes.defaultTint) }
    /**
     * Unlike most entry points, the modifier is non-nullable here and is passed straight through.
     */
    fun WaitingIcon(modifier: Modifier, composer: Composer, changed: Int) {
        (waitingIcon as ComposableLambda).invoke(modifier, composer, 0)
    }

    /**
     * Draws Icons.Filled.CheckCircle with the tint fixed to AppColors.priceText.
     */
    private val acceptedIcon: @Composable (Modifier) -> Unit = { m -> material(Icons.Filled.CheckCircle, m, AppColors.priceText) }
    fun AcceptedIcon(modifier: Modifier, composer: Composer, changed: Int) {
        (acceptedIcon as ComposableLambda).invoke(modifier, composer, 0)
    }

    private val verifiedBadge: @Composable (Modifier, Boolean) -> Unit = { m, checked -> drawToggleIcon(m, checked) }
    /**
     * checked is passed to drawToggleIcon as its verified flag, so it selects which of the two
     * badge drawables appears.
     */
    fun drawVerifiedBadge(modifier: Modifier, checked: Boolean, composer: Composer, changed: Int) {
        (verifiedBadge as ComposableLambda).invoke(modifier, checked, composer, 0)
    }

    private val clickableIcon: @Composable (() -> Unit) -> Unit = { onClick -> drawClickableIcon(onClick) }
    /**
     * Takes the click handler as a Function0 and invokes the stored lambda with it. On the JVM
     * this method is named drawClickableIconLowered.
     */
    @JvmName("drawClickableIconLowered")
    fun drawClickableIcon(onClick: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int) {
        (clickableIcon as ComposableLambda).invoke(onClick, composer, 0)
    }

    /** The location icon as lowered callers reach it: AppIcons.location.draw(modifier, tint, composer, changed). */
    @JvmField
    val location = LocationDrawer

    /**
     * The tint is a Color, so the call resolves to the four-argument drawLocationIcon overload,
     * not to the one that supplies IconSizes.defaultTint.
     */
    object LocationDrawer {
        fun draw(modifier: Modifier?, tint: Color, composer: Composer, changed: Int) =
            AppIcons.drawLocationIcon(modifier, tint, composer, changed)
    }

    // The expand/collapse toggle and the close button of a dialog header (app/core2/UiHelpers.kt).
    private val expandedIcon: @Composable (Modifier) -> Unit = { m -> material(Icons.Filled.KeyboardArrowUp, m, IconSizes.defaultTint) }
    /**
     * The property and the function can share the name expandedIcon because Kotlin keeps
     * properties and functions apart. Inside the body, expandedIcon refers to the lambda property.
     */
    fun expandedIcon(modifier: Modifier, composer: Composer, changed: Int) {
        (expandedIcon as ComposableLambda).invoke(modifier, composer, 0)
    }

    private val collapsedIcon: @Composable (Modifier) -> Unit = { m -> material(Icons.Filled.KeyboardArrowDown, m, IconSizes.defaultTint) }
    /**
     * Draws Icons.Filled.KeyboardArrowDown with IconSizes.defaultTint. As with expandedIcon, the
     * name inside the body refers to the property.
     */
    fun collapsedIcon(modifier: Modifier, composer: Composer, changed: Int) {
        (collapsedIcon as ComposableLambda).invoke(modifier, composer, 0)
    }

    // The action card's forward arrow (app/compose/TypefaceLoader.kt).
    private val forwardIcon: @Composable (Modifier, Color) -> Unit = { m, t -> drawArrowIcon(m, t) }
    /**
     * Forwards the caller's tint to drawArrowIcon unchanged. The modifier must be non-null.
     */
    fun forwardIcon(modifier: Modifier, tint: Color, composer: Composer, changed: Int) {
        (forwardIcon as ComposableLambda).invoke(modifier, tint, composer, 0)
    }

    /**
     * onClick returns Any?, so it is wrapped in a lambda that discards the result to fit
     * IconButton's Unit handler. drawCloseIcon gets a plain Modifier, so the icon keeps its fixed
     * colour and default size.
     */
    private val closeButton: @Composable (() -> Any?) -> Unit = { onClick -> IconButton(onClick = { onClick() }) { drawCloseIcon(Modifier) } }
    /**
     * changed is not read. The stored lambda is always invoked with 0.
     */
    fun closeButton(onClick: () -> Any?, composer: Composer, changed: Int) {
        (closeButton as ComposableLambda).invoke(onClick, composer, 0)
    }
}
