/*
 * Draws Compose pieces for the app and holds a few non-UI helpers. The pieces are chat action
 * icons, action and category lists, cards, dialogs, a profile card, a sign-in form, a bottom
 * sheet, the home screen and order status chips; the helpers cover a Unity bridge, a Google ID
 * request bundle, category mapping and key-to-index lookup. Each composable drives the composer by
 * hand: open a restart group, fold the caller's changed bits into a dirty mask, skip when the
 * tracked slots read "same", otherwise cache callbacks and emit layout nodes, then set a restart
 * block. InfoDialog and AlertDialog both go through BasicDialog, and IconImage delegates to
 * PainterImage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.screens

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.ServiceOrderStatus
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.lifecycle.LifecycleOwner
import backhandler.BackHandlers
import callbacks.CategoryListContent
import callbacks.DialogRestart
import callbacks.ItemMapper
import callbacks.ProfileCardRestart
import callbacks.WrappedClick
import category.CategoryItem
import app.ui.service.ClickLambda
import clipping.ClipModifiers
import com.google.common.util.concurrent.p_2
import com.google.firebase.components.DependencyCycleException
import composables.ComposableLambda
import composables.ComposableLambdas
import coroutines.Scopes
import dialogs.DialogKit
import dispatchers.IoDispatcher
import dropdown.DropdownItem
import dropdown.DropdownItemState
import editor.ProfileEditor
import foundation.EmptyMeasurePolicy
import androidx.compose.ui.graphics.ColorFilter
import graphics.ColorKit
import graphics.ColorValues
import home.HomeViewModel
import home.NavigationEffect
import home.SheetEffect
import home.ViewModelAction
import home.store
import home.uiState
import homestate.HomeUiState
import homestate.actionLabel
import homestate.progress
import homestate.showBanner
import homestate.title
import homestate.total
import i18n.Strings
import images.AsyncImages
import injection.ScopeLocals
import inputs.ValueCallback
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetModifiers
import layout.LayoutModifiers
import layout.RowPolicies
import layout.RowScopeInstance
import lazy.LazyStates
import lazylayout.KeyIndexProvider
import lazylayout.itemCount
import lifecycle.LifecycleLocals
import listitem.HeadlineCardContent
import listitem.HeadlineCardRestart
import listitem.ItemIcon
import lists.LazyLists
import material.CardColors
import material.cachedCardColors
import material.ColorScheme
import material.ColorSchemes
import material.IconComponents
import material.ImageRestart
import material.MaterialComponents
import material.RadioButtons
import material.TextComponents
import nav.Navigator
import node.NodeSetters
import orders.OrderCardContent
import outlines.ComposeOutlines
import androidx.compose.ui.graphics.painter.Painter
import positions.SizeTracker
import press.PressLambda
import profile.BasicDialogRestart
import profile.DialogContent
import profile.ProfileDetails
import profile.ProfileViews
import profile.SelectionToggle
import profilesheet.SheetToggle
import recompose.CardRestart
import recompose.ContentWrapper
import recompose.SignInRestart
import recompose.TitledContent
import resolve.ResolveHelpers
import restart.RestartLambda
import restart.StateReset
import rowrestart.OrderCardRestart
import rowrestart.SwitchRowRestart
import androidx.compose.runtime.Applier
import runtime.ComposerImpl
import runtime.ComposerSentinels
import runtime.Effects
import androidx.compose.runtime.MutableFloatState
import runtime.MutableObservedState as MutableState
import compute.block
import compute.end
import runtime.RuntimeHelpers
import runtime.SharedMarkers
import androidx.compose.foundation.gestures.Orientation
import selectable.SelectableRowRestart
import semantics.SemanticsModifiers
import shape.Shapes
import signin.GenderOptionsContent
import signin.SubmitCallback
import signinfields.SignInFields
import signinstate.SignInState
import textalign.TextAlign
import theme.AppColors
import theme.AppTypography
import theme.DialogButtons
import tokens.CardTokens
import androidx.compose.ui.Alignment
import ui.Alignments
import androidx.compose.ui.BiasAlignment
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import androidx.compose.ui.layout.ContentScale
import uilayout.ContentScales
import uilayout.ScaleMode
import userprofile.UserProfileState
import androidx.compose.ui.graphics.vector.ImageVector
import vector.VectorPainters
import widgets.CommonWidgets
import widgets.CompletionBanners
import widgets.CredentialButtons
import window.DialogProperties

/**
 * A singleton holds every function here, so the member extension toCategoryResponse can only be
 * called inside this object's scope, for example through with(ComposeScreens).
 */
object ComposeScreens {
    /**
     * Holds the UnityPlayer class once sendUnityMessage has loaded it. It stays uninitialized
     * until a lookup succeeds, so a failed Class.forName is tried again on the next call.
     */
    lateinit var unityPlayer: Class<*>

    /**
     * Forwards methodName and message to UnitySendMessage by reflection, with a fixed receiver
     * name as the first string. Any Exception from loading the class, finding the method or
     * running it is logged and swallowed, so the caller gets no sign of failure.
     */
    fun sendUnityMessage(methodName: String?, message: String?) {
        try {
            // Reading an unset lateinit field would throw, so isInitialized guards the lazy load.
            if (!::unityPlayer.isInitialized) {
                unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
            }
            // The Method is looked up again on each call; only the Class is cached.
            val method = unityPlayer.getMethod(
                "UnitySendMessage",
                String::class.java,
                String::class.java,
                String::class.java,
            )
            // UnitySendMessage is looked up as a method taking three strings, and reflection
            // ignores the receiver for static methods, so passing the Class object as the receiver
            // is harmless.
            method.invoke(unityPlayer, "UnityFacebookSDKPlugin", methodName, message)
        } catch (e: Exception) {
            // The tag is fixed, so every failure from this bridge lands under one log tag.
            Log.e("B7.b", "Failed to send message to Unity", e)
        }
    }

    /**
     * Only id and name are read from the receiver; nothing else of the CategoryItem reaches the
     * response.
     */
    fun CategoryItem.toCategoryResponse(): CategoryResponse {
        val firstImage = ImageResponse(0, "TODO")
        val secondImage = ImageResponse(0, "TODO")
        val thirdImage = ImageResponse(0, "TODO")
        return CategoryResponse(id, name, firstImage, secondImage, thirdImage)
    }

    /**
     * Fills a new Bundle under the Google ID library's option keys. The server client id is the
     * only non-null string; the nonce, linked service id and token deposition scopes are stored as
     * explicit nulls, and the three flags are all false.
     */
    fun createGoogleIdBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
            "<SERVER_CLIENT_ID>.apps.googleusercontent.com",
        )
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
        // With false, the account choice is not limited to accounts that already authorized the
        // app.
        bundle.putBoolean(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
            false,
        )
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
        bundle.putStringArrayList(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
            null,
        )
        // Verified phone number and auto-select are both off, so the library is not asked to pick
        // an account on its own.
        bundle.putBoolean(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
            false,
        )
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)
        // A fresh Bundle is built on each call, so a caller that edits it does not affect later
        // callers.
        return bundle
    }

    /**
     * Draws a white icon for a chat action type. The drawable is picked through painterInGroup
     * inside a replace group whose key differs per branch, so a change of type swaps the group
     * instead of reusing the previous branch's slots. The modifier argument is not used for
     * drawing: the icon is built on ModifierCompanion.instance, and that instance, not the
     * argument, goes to the restart block.
     */
    fun ChatActionIcon(modifier: Modifier, type: ChatActionType, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1742612883)
        // `or 6` sets both state bits of slot 0, so the modifier counts as unchanged and only type
        // (slot 1, mask 0x30) decides skipping.
        val dirty = changed or 6
        val usedModifier: Modifier
        // Mask 0x13 keeps force bit 0 plus the "same" bits of slots 0 and 1, and 18 (2 + 16) means
        // both are same and nothing forces a pass. Example: changed = 0 with type unchanged gives
        // dirty = 6 or 16 = 22, and 22 and 0x13 = 18, so a skipping composer skips the body.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(type)) 32 else 16) else dirty) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            usedModifier = ModifierCompanion.instance
            val icon: ImageVector
            when (type) {
                // FINALIZE_JOB_DETAILS and PROPOSE_SERVICE_ORDER load the same resource with the
                // same inner key. COMPLETE_JOB and COMPLETE_SERVICE_ORDER are paired the same way,
                // as are CANCEL_JOB and CANCEL_SERVICE_ORDER, while START_JOB and the else branch
                // each have their own.
                ChatActionType.FINALIZE_JOB_DETAILS -> {
                    composer.startReplaceGroup(324659093)
                    icon = ComposeOutlines.painterInGroup(composer, 2064753010, 2131165283, composer, false)
                    composer.end(false)
                }

                ChatActionType.START_JOB -> {
                    composer.startReplaceGroup(324661648)
                    icon = ComposeOutlines.painterInGroup(composer, 671212296, 2131165287, composer, false)
                    composer.end(false)
                }

                ChatActionType.COMPLETE_JOB -> {
                    composer.startReplaceGroup(324664145)
                    icon = ComposeOutlines.painterInGroup(composer, 2011872462, 2131165286, composer, false)
                    composer.end(false)
                }

                ChatActionType.CANCEL_JOB -> {
                    composer.startReplaceGroup(324666607)
                    icon = ComposeOutlines.painterInGroup(composer, -1448982900, 2131165285, composer, false)
                    composer.end(false)
                }

                ChatActionType.PROPOSE_SERVICE_ORDER -> {
                    composer.startReplaceGroup(324669397)
                    icon = ComposeOutlines.painterInGroup(composer, 2064753010, 2131165283, composer, false)
                    composer.end(false)
                }

                ChatActionType.COMPLETE_SERVICE_ORDER -> {
                    composer.startReplaceGroup(324672369)
                    icon = ComposeOutlines.painterInGroup(composer, 2011872462, 2131165286, composer, false)
                    composer.end(false)
                }

                ChatActionType.CANCEL_SERVICE_ORDER -> {
                    composer.startReplaceGroup(324675151)
                    icon = ComposeOutlines.painterInGroup(composer, -1448982900, 2131165285, composer, false)
                    composer.end(false)
                }

                else -> {
                    // Any ChatActionType not listed above, including constants added later, falls
                    // back to this fourth drawable.
                    composer.startReplaceGroup(324676910)
                    icon = ComposeOutlines.painterInGroup(composer, 398324520, 2131165284, composer, false)
                    composer.end(false)
                }
            }
            // Flags 3120 are 0x30 or 0xc00. They mark the content description (slot 1) and the
            // tint (slot 3) as settled, and leave the icon and modifier slots for the callee to
            // compare.
            IconComponents.icon(
                icon,
                null,
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.a_2.i(usedModifier, 6f),
                    1.0f,
                    false,
                ).then(usedModifier),
                ColorValues.white,
                composer,
                3120,
                0,
            )
        }
        // endRestartGroup returns null when no scope was recorded. Otherwise its block is replaced
        // by one that re-runs this function with the stored arguments when the scope is
        // invalidated.
        composer.endRestartGroup()?.block = RestartLambda(usedModifier, changed, 14, type)
    }

    /**
     * Shows items in a lazy column spaced 8 apart. The list content is built from items and cached
     * with the composer until items is replaced.
     */
    fun ActionsList(modifier: Modifier, items: List<ChatActionType>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1163609704)
        // Unless the caller already gave slot 0's state, the composer compares modifier and
        // records 4 for different or 2 for same.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
        }
        // Skips when modifier and items both read same, that is 18 under mask 0x13.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalArrangement = Arrangements.spacedBy(8f)
            composer.startReplaceGroup(-1592229245)
            // changedInstance compares by identity, so a new list with equal contents still
            // rebuilds the content.
            val itemsChanged = composer.changedInstance(items)
            var content = composer.rememberedValue()
            // The content is rebuilt when items is a new instance, or on first composition while
            // the slot still holds the empty sentinel.
            if (itemsChanged || content === ComposerSentinels.empty) {
                content = ActionsListContent(6, items)
                composer.updateRememberedValue(content)
            }
            composer.end(false)
            // In the flags, dirty and 0xe passes the modifier's slot through, and 0x6000 marks the
            // arrangement in slot 4 as settled. Defaults 238 (binary 11101110) leave arguments 1,
            // 2, 3, 5, 6 and 7 at their defaults, so only the modifier, arrangement and content
            // come from here.
            LazyLists.lazyColumn(
                modifier,
                null,
                null,
                false,
                verticalArrangement,
                null,
                null,
                false,
                content as Function1<Any?, Unit>,
                composer,
                (dirty and 0xe) or 0x6000,
                238,
            )
        }
        composer.endRestartGroup()?.block = RestartLambda(modifier, changed, 13, items)
    }

    /**
     * Renders a clickable tile: a column holding a round icon box in the primary color above
     * button-style text. The modifier argument is treated as unchanged and is not applied; the
     * layout starts from ModifierCompanion.instance, which also goes to the restart block.
     */
    fun ClickableCard(
        modifier: Modifier,
        text: String,
        icon: ComposableLambda,
        onClick: () -> Unit,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-746486711)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        }
        val usedModifier: Modifier
        // Skips only when text, icon and onClick (slots 1 to 3) all read same. 1170 = 2 + 16 + 128
        // + 1024, tested under mask 0x493, which also needs force bit 0 clear.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = ModifierCompanion.instance
            // The 4f value is reused as the second value in the icon box below, so changing it
            // changes both places.
            val padding = 4f
            val paddedModifier = androidx.compose.foundation.layout.d_2.p(
                androidx.compose.foundation.layout.a_2.i(base, padding),
                0.0f,
                0.0f,
                140f,
                11,
            )
            // onClick is wrapped in a ClickLambda and cached. 0x1c00 is onClick's slot 3 and 2048
            // its "different" state, so the wrapper is rebuilt only when the composer saw a new
            // instance or when nothing is cached yet.
            composer.startReplaceGroup(2057590573)
            val clickChanged = (dirty and 0x1c00) == 2048
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === ComposerSentinels.empty) {
                clickHandler = ClickLambda(20, onClick)
                composer.updateRememberedValue(clickHandler)
            }
            composer.end(false)
            val clickableModifier = androidx.compose.foundation.c_2.c(
                paddedModifier,
                null,
                true,
                clickHandler as () -> Unit,
                6,
            )
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.top,
                Alignments.centerHorizontally,
                composer,
                48,
            )
            // This node block has the same shape as the other layouts in this file. It captures
            // the key hash, the composition locals and the materialized modifier, checks the
            // applier, then creates or reuses a node and pushes the policy, locals, key hash and
            // modifier into it.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifiers.materialize(composer, clickableModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // The applier check result is kept in hasApplier and tested again before the nested
            // box node is started.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // inserting is true on first composition at this spot, so a fresh node is created;
            // later passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.updaterSet(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.updaterSet(composer, columnLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written on insert, or when the value in the slot differs from the
            // current hash, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.updaterSet(composer, columnModifier, setModifier)
            // The icon box takes 48f and the shared 4f in its layout calls, then is given
            // AppColors.primary with Shapes.circle.
            val iconBoxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.d_2.m(base, 48f),
                    padding,
                ),
                AppColors.primary,
                Shapes.circle,
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifiers.materialize(composer, iconBoxModifier)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, boxPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, boxModifier, setModifier)
            // Emits the icon content and closes the icon box.
            ComposeOutlines.invokeContentAndEnd((dirty shr 6) and 0xe, icon, composer, true)
            val style = AppTypography.button
            // The flags move text's slot 1 down to slot 0 with (dirty shr 3) and 0xe, then add
            // 0x180 for the color in slot 2. Example: text "different" at 32 becomes 4.
            TextComponents.text(
                text, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 2, 0,
                null, style, composer, ((dirty shr 3) and 0xe) or 0x180, 1575936, 56826,
            )
            // Closes the column opened for the clickable modifier; the icon box was already closed
            // inside invokeContentAndEnd.
            composer.end(true)
            usedModifier = base
        }
        composer.endRestartGroup()?.block = CardRestart(usedModifier, text, icon, onClick, changed, 8)
    }

    /**
     * Draws an outlined white card with a 13f rounded shape and a 1f border. Its body is
     * HeadlineCardContent, built from the three texts, the highlight flag and the optional icon,
     * and a click runs onClick. The modifier argument is treated as unchanged and is not applied;
     * the restart block gets ModifierCompanion.instance.
     */
    fun HeadlineCard(
        modifier: Modifier,
        headlineText: String,
        subtitle: String?,
        caption: String?,
        highlighted: Boolean,
        icon: ItemIcon?,
        onClick: () -> Unit,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-340519537)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(headlineText)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(caption)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(highlighted)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(icon)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 1048576 else 524288)
        }
        val usedModifier: Modifier
        // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the "same" bit of slots 0 to 6.
        // Under mask 0x92493 it also needs force bit 0 clear before the card is skipped.
        if ((0x92493 and dirty) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = ModifierCompanion.instance
            val empty = ComposerSentinels.empty
            val containerColor = ColorValues.white
            val cardModifier = androidx.compose.foundation.a_2.b(base, containerColor, ColorKit.rectangleShape).then(base)
            val shape = Shapes.roundedCorner(13f)
            val border = ResolveHelpers.borderStroke(1f, ColorKit.color(4293848814L))
            // The content color is derived from the white container through the current scheme,
            // and the disabled content color below is that color at 38% alpha.
            val contentColor = ColorSchemes.contentColorFor(containerColor, composer)
            val disabledContainerColor = ColorValues.unspecified
            val disabledContentColor = ColorValues.withAlpha(0.38f, contentColor)
            // Reading the scheme through consume ties this scope to the local color scheme, so a
            // scheme change recomposes the card.
            val colorScheme = composer.consume(ColorSchemes.localColorScheme) as ColorScheme
            // The scheme's default card colors are built on first use and cached on that
            // ColorScheme, so later cards with the same scheme reuse them.
            var defaults = colorScheme.cachedCardColors
            if (defaults == null) {
                // Token 39 supplies the container and the base of the default content color. The
                // disabled container is the disabled token at CardTokens.disabledContainerOpacity,
                // composited over that same token-39 color.
                val defaultContainer = ColorSchemes.fromToken(colorScheme, 39)
                val defaultContent = ColorSchemes.contentColorForScheme(colorScheme, ColorSchemes.fromToken(colorScheme, 39))
                val disabledToken = ColorSchemes.fromToken(colorScheme, CardTokens.disabledContainerColor)
                val defaultDisabledContainer = ColorKit.compositeOver(
                    ColorValues.withAlpha(CardTokens.disabledContainerOpacity, disabledToken),
                    ColorSchemes.fromToken(colorScheme, 39),
                )
                val defaultDisabledContent = ColorValues.withAlpha(
                    0.38f,
                    ColorSchemes.contentColorForScheme(colorScheme, ColorSchemes.fromToken(colorScheme, 39)),
                )
                defaults = CardColors(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent)
                colorScheme.cachedCardColors = defaults
            }
            // 16L is the unspecified color; fall back to the scheme defaults.
            val resolvedContainer = if (containerColor == 16L) defaults.containerColor else containerColor
            val resolvedContent = if (contentColor == 16L) defaults.contentColor else contentColor
            // disabledContainerColor starts as ColorValues.unspecified, so it takes the scheme
            // default whenever that value equals 16L.
            val resolvedDisabledContainer =
                if (disabledContainerColor != 16L) disabledContainerColor else defaults.disabledContainerColor
            val resolvedDisabledContent =
                if (disabledContentColor != 16L) disabledContentColor else defaults.disabledContentColor
            // Example: the white container and its derived content color are both set, so the
            // final CardColors keeps them and takes a cached default only for values equal to 16L.
            val colors = CardColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent)
            composer.startReplaceGroup(-547972927)
            // 0x380000 is onClick's slot 6 and 1048576 its "different" state. The ClickLambda
            // wrapper is rebuilt then, or when nothing is cached.
            val clickChanged = (0x380000 and dirty) == 1048576
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === empty) {
                clickHandler = ClickLambda(12, onClick)
                composer.updateRememberedValue(clickHandler)
            }
            composer.end(false)
            // 102236160 is 0x6000000 or 0x180000, which marks slot 6 (the border) and slot 8 (the
            // remembered content) as settled. The content lambda is remembered under key
            // 667900410, so it keeps its identity across passes.
            MaterialComponents.card(
                clickHandler as () -> Unit,
                cardModifier,
                false,
                shape,
                colors,
                null,
                border,
                null,
                ComposableLambdas.remember(
                    667900410,
                    HeadlineCardContent(0, icon, caption, subtitle, headlineText, highlighted),
                    composer,
                ),
                composer,
                102236160,
            )
            usedModifier = base
        }
        composer.endRestartGroup()?.block =
            HeadlineCardRestart(usedModifier, headlineText, subtitle, caption, highlighted, icon, onClick, changed)
    }

    /**
     * Puts the gender options inside a common section titled with the translated gender-preference
     * label. The current gender and the click callback go to GenderOptionsContent.
     */
    fun GenderPreferenceSection(
        gender: Gender?,
        onGenderClick: (Gender) -> Unit,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(63237208)
        // gender is compared by equality through changed, while onGenderClick below is compared by
        // instance.
        val dirty = if ((changed and 6) == 0) (if (composer.changed(gender)) 4 else 2) or changed else changed
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onGenderClick)) 32 else 16) else dirty) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // Flags 24576 (0x6000) mark the content in slot 4. Defaults 13 (binary 1101) leave
            // arguments 0, 2 and 3 at their defaults, so only the title and content come from
            // here.
            CommonWidgets.section(
                null,
                Strings.translate("common.label.gender_preference", arrayOf(), null),
                null,
                null,
                ComposableLambdas.remember(2067446414, GenderOptionsContent(6, onGenderClick, gender), composer),
                composer,
                24576,
                13,
            )
        }
        composer.endRestartGroup()?.block = RestartLambda(gender, changed, 20, onGenderClick)
    }

    /**
     * Shows content in a BasicDialog with fullWidth false and no modifier; onDismiss is forwarded
     * as is.
     */
    fun InfoDialog(onDismiss: () -> Unit, content: ComposableLambda, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1896342222)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags move onDismiss from slot 0 to BasicDialog's slot 1 with (dirty shl 3) and
            // 0x70. They add 0xd80, which marks fullWidth (0x180) and content (0xc00) as settled,
            // so BasicDialog does not compare them. Defaults 1 lets the modifier take its default.
            BasicDialog(
                null,
                onDismiss,
                false,
                ComposableLambdas.remember(-1979245637, ContentWrapper(content, 3), composer),
                composer,
                ((dirty shl 3) and 0x70) or 0xd80,
                1,
            )
        }
        composer.endRestartGroup()?.block = RestartLambda(onDismiss, changed, 17, content)
    }

    /**
     * Draws a selectable tile: a rounded, bordered, clickable column with an image on top and the
     * label in a row below it. Selection switches the background, text style and text color. Here
     * the caller's modifier is applied, chained after the clip.
     */
    fun SelectableRow(
        modifier: Modifier,
        imageUrl: String?,
        label: String,
        isSelected: Boolean,
        onClick: () -> Unit,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(1740903455)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(imageUrl)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(label)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(isSelected)) 2048 else 1024)
        }
        val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
        // 9362 = 2 + 16 + 128 + 1024 + 8192, so all five parameter slots must read same, with
        // force bit 0 clear under mask 0x2493.
        if ((flags and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = ComposerSentinels.empty
            val cornerRadius = 8f
            val shape = Shapes.roundedCorner(cornerRadius)
            val base = ModifierCompanion.instance
            val fullHeight = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            // A when over a Boolean lists both values, so no else is needed; the style and text
            // color below are picked the same way.
            val backgroundColor = when (isSelected) {
                true -> AppColors.selectedBackground
                false -> ColorValues.white
            }
            val borderedModifier = utils.Extensions.border(
                androidx.compose.foundation.a_2.b(fullHeight, backgroundColor, shape),
                1f,
                AppColors.border,
                shape,
            )
            composer.startReplaceGroup(-1536205445)
            // onClick's slot 4 is 0xe000 and its "different" state is 16384; otherwise the cached
            // PressLambda is reused.
            val clickChanged = (0xe000 and flags) == 16384
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === empty) {
                clickHandler = PressLambda(0, onClick)
                composer.updateRememberedValue(clickHandler)
            }
            composer.end(false)
            // The clip uses the same shape as the background and border, and then(modifier)
            // appends the caller's modifier after the click handler and clip.
            val rowModifier = ClipModifiers.clip(
                androidx.compose.foundation.c_2.c(borderedModifier, null, false, clickHandler as () -> Unit, 7),
                shape,
            ).then(modifier)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifiers.materialize(composer, rowModifier)
            val nodeFactory = NodeSetters.nodeFactory
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.updaterSet(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.updaterSet(composer, columnLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.updaterSet(composer, columnModifier, setModifier)
            // imageUrl may be null and is passed straight on. The flags move its slot 1 bits into
            // slot 0 with (flags shr 3) and 0xe, and 0x180030 adds fixed bits in slot 1 (0x30) and
            // slot 6 (0x180000).
            AsyncImages.asyncImage(
                imageUrl,
                null,
                LayoutModifiers.wrapLayout(androidx.compose.foundation.layout.d_2.d(base, 1.0f)),
                ContentScales.crop,
                composer,
                ((flags shr 3) and 0xe) or 0x180030,
                4024,
            )
            // The label row takes cornerRadius (8f) as its first value and 20f as its second, so
            // changing cornerRadius also changes this row.
            val labelRowModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                cornerRadius,
                20f,
            )
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifiers.materialize(composer, labelRowModifier)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, rowPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, rowMaterialized, setModifier)
            val style = when (isSelected) {
                true -> AppTypography.labelBold
                false -> AppTypography.label
            }
            val textColor = when (isSelected) {
                true -> AppColors.primary
                false -> AppColors.textSecondary
            }
            // The flags move label from slot 2 to slot 0 with (flags shr 6) and 0xe, and add 0x30
            // for the modifier slot. Example: label "different" at 256 becomes 4.
            TextComponents.text(
                label, base, textColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 1, 1, null, style,
                composer, ((flags shr 6) and 0xe) or 0x30, 27648, 40440,
            )
            // The first end closes the label row, the second closes the outer column.
            composer.end(true)
            composer.end(true)
        }
        composer.endRestartGroup()?.block = SelectableRowRestart(modifier, imageUrl, label, isSelected, onClick, changed, 2)
    }

    /**
     * Shows a full-width BasicDialog whose body is TitledContent, built from body, onDismiss and
     * content. body may be null and is compared by equality.
     */
    @JvmStatic
    fun AlertDialog(
        body: String?,
        onDismiss: () -> Unit,
        content: ComposableLambda,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(751791928)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(body)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        // 146 = 2 + 16 + 128, so body, onDismiss and content must all read same under mask 0x93.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // onDismiss is in slot 1 both here and in BasicDialog, so dirty and 0x70 passes it
            // without a shift. 0xd80 settles fullWidth and content as in InfoDialog.
            BasicDialog(
                null,
                onDismiss,
                true,
                ComposableLambdas.remember(-76746517, TitledContent(body, onDismiss, content, 7), composer),
                composer,
                (dirty and 0x70) or 0xd80,
                1,
            )
        }
        composer.endRestartGroup()?.block = DialogRestart(body, onDismiss, content, changed, 17)
    }

    /**
     * Draws a full-width row spaced 8 apart and centered vertically. The close button comes first
     * and the text takes the remaining width.
     */
    fun WeightedText(text: String?, onDismiss: () -> Unit, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1079784342)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fullWidth = androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1.0f)
            val spacing = 8f
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, spacing, 4f)
            val rowPolicy = RowPolicies.rowMeasurePolicy(
                Arrangements.spacedBy(spacing),
                Alignments.centerVertically,
                composer,
                54,
            )
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, paddedModifier)
            val nodeFactory = NodeSetters.nodeFactory
            if (composer.applier !is Applier<*>) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, rowPolicy, NodeSetters.setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, localMap, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, materialized, NodeSetters.setModifier)
            // The flags move onDismiss from slot 1 to slot 0 and add 0x30 for the callee's slot 1.
            DialogButtons.instance.closeButton(onDismiss, composer, ((dirty shr 3) and 0xe) or 0x30)
            if (!(1.0f > 0.0)) {
                val message = ComposeOutlines.formatFloatMessage("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            // LayoutWeightElement(1f, true) gives the text weight 1 with fill, so it takes what
            // the close button leaves; coerceAtMost caps the weight at Float.MAX_VALUE. dirty and
            // 0xe is text's slot 0, which already lines up with the callee.
            TextComponents.text(
                text, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, dirty and 0xe, 1572864, 65532,
            )
            // Closes the row node.
            composer.end(true)
        }
        composer.endRestartGroup()?.block = RestartLambda(text, changed, 16, onDismiss)
    }

    /**
     * Opens a dialog through DialogKit.dialog with fixed properties. DialogContent gets the
     * effective fullWidth flag, ModifierCompanion.instance, the dismiss callback and the content.
     * The modifier argument is not forwarded, and bit 2 of defaults (value 4) replaces fullWidth
     * with false.
     */
    @JvmStatic
    fun BasicDialog(
        modifier: Modifier?,
        onDismissRequest: () -> Unit,
        fullWidth: Boolean,
        content: ComposableLambda,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1701105744)
        // `or 6` forces slot 0 (modifier) to read same, so only onDismissRequest, fullWidth and
        // content decide skipping.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
        }
        val fullWidthDefault = defaults and 4
        // When fullWidth comes from its default, its slot is set to 0x180 without calling changed,
        // because the value used is fixed.
        if (fullWidthDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(fullWidth)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
        }
        // isFullWidth is a var so the default can be applied in the non-skipping branch. The
        // restart block then receives the value actually used.
        var isFullWidth = fullWidth
        val usedModifier: Modifier?
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = ModifierCompanion.instance
            if (fullWidthDefault != 0) {
                isFullWidth = false
            }
            // The flags move onDismissRequest to the dialog's slot 0 with (dirty shr 3) and 0xe.
            // 0x1b0 marks slots 1 (the properties) and 2 (the content) as settled.
            // DialogProperties is rebuilt from constants on each non-skipped pass.
            DialogKit.dialog(
                onDismissRequest,
                DialogProperties(true, true, 1, false, false),
                ComposableLambdas.remember(2124859143, DialogContent(isFullWidth, base, onDismissRequest, content), composer),
                composer,
                ((dirty shr 3) and 0xe) or 0x1b0,
                0,
            )
            usedModifier = base
        }
        composer.endRestartGroup()?.block =
            BasicDialogRestart(usedModifier, onDismissRequest, isFullWidth, content, changed, defaults)
    }

    /**
     * Lays out a white box holding a column spaced 12. The column holds an inner column spaced 8,
     * with a header row (weighted title and a clickable email) above a lazy list of service
     * categories, and then a second lazy list whose content is onProfileUpdateClicked itself. The
     * caller's modifier is applied after the box's background.
     */
    @JvmStatic
    fun ProfileCard(
        modifier: Modifier,
        title: String?,
        email: String?,
        onEmailClicked: () -> Unit,
        serviceCategories: List<*>,
        onCategoryClicked: Function1<*, *>,
        onProfileUpdateClicked: Function1<Any?, Unit>,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-2073049849)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(email)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onEmailClicked)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(serviceCategories)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onCategoryClicked)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onProfileUpdateClicked)) 1048576 else 524288)
        }
        // Skips only when all seven slots read same, 599186 under mask 0x92493.
        if ((0x92493 and dirty) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = ComposerSentinels.empty
            // The list state is created here and also fed to rememberFlingBehavior, so the
            // category list and its fling share one state.
            val listState = LazyStates.rememberLazyListState(0, composer, 3)
            val flingBehavior = CommonWidgets.rememberFlingBehavior(listState, composer)
            val base = ModifierCompanion.instance
            val background = androidx.compose.foundation.a_2.b(base, ColorValues.white, ColorKit.rectangleShape)
            val spacing = 12f
            // Modifier order: the white background first, then the layout call with 0f and 12f,
            // then the caller's modifier.
            val rootModifier = androidx.compose.foundation.layout.a_2.j(background, 0f, spacing).then(modifier)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifiers.materialize(composer, rootModifier)
            val nodeFactory = NodeSetters.nodeFactory
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.updaterSet(composer, boxPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.updaterSet(composer, boxLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.updaterSet(composer, boxModifier, setModifier)
            val outerColumnModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
            val outerArrangement = Arrangements.spacedBy(spacing)
            val start = Alignments.start
            val outerPolicy = ColumnPolicies.columnMeasurePolicy(outerArrangement, start, composer, 6)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = ComposedModifiers.materialize(composer, outerColumnModifier)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, outerPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, outerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, outerModifier, setModifier)
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(8f), start, composer, 6)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerModifier = ComposedModifiers.materialize(composer, base)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, innerPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, innerModifier, setModifier)
            val headerRowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                16f,
                0.0f,
                2,
            )
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifiers.materialize(composer, headerRowModifier)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, rowPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, rowModifier, setModifier)
            if (!(1.0f > 0.0)) {
                val message = ComposeOutlines.formatFloatMessage("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val titleStyle = AppTypography.title
            // The title has weight 1 with fill, so the email text is pushed to the end of the row.
            // The flags move title from slot 1 to slot 0 and add 0x180 for the color.
            TextComponents.text(
                title, weightElement, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, titleStyle, composer, ((dirty shr 3) and 0xe) or 0x180, 1572864, 65528,
            )
            composer.startReplaceGroup(1355515962)
            // onEmailClicked is in slot 3 (0x1c00), and 2048 is its "different" state.
            val emailClickChanged = (dirty and 0x1c00) == 2048
            var emailClick = composer.rememberedValue()
            if (emailClickChanged || emailClick === empty) {
                emailClick = WrappedClick(0, onEmailClicked)
                composer.updateRememberedValue(emailClick)
            }
            composer.end(false)
            val emailModifier = androidx.compose.foundation.c_2.c(base, null, false, emailClick as () -> Unit, 7)
            // A null email shows as empty text, but the element keeps its click handler.
            val emailText = email ?: ""
            val emailStyle = AppTypography.labelBold
            // Flags 384 (0x180) settle only the color slot; the text and the clickable modifier
            // are left for the callee to compare.
            TextComponents.text(
                emailText, emailModifier, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, emailStyle, composer, 384, 1572864, 65528,
            )
            // Closes the header row; the category list follows inside the inner column.
            composer.end(true)
            val listSpacing = 10f
            val listArrangement = Arrangements.spacedBy(listSpacing)
            composer.startReplaceGroup(703141712)
            // The category content is rebuilt when serviceCategories is a new instance, or when
            // onCategoryClicked (slot 5, 0x70000) reads "different" at 131072.
            val contentChanged = composer.changedInstance(serviceCategories) or ((0x70000 and dirty) == 131072)
            var categoriesContent = composer.rememberedValue()
            if (contentChanged || categoriesContent === empty) {
                categoriesContent = CategoryListContent(serviceCategories, onCategoryClicked)
                composer.updateRememberedValue(categoriesContent)
            }
            composer.end(false)
            // Flags 24576 settle the arrangement in slot 4. Defaults 173 (binary 10101101) keep
            // arguments 0, 2, 3, 5 and 7 at their defaults, so listState, the arrangement,
            // flingBehavior and the content are the supplied ones.
            LazyLists.lazyColumn(
                null,
                listState,
                null,
                false,
                listArrangement,
                null,
                flingBehavior,
                false,
                categoriesContent as Function1<Any?, Unit>,
                composer,
                24576,
                173,
            )
            // Closes the inner column, so the second list is a direct child of the outer column
            // spaced 12.
            composer.end(true)
            // onProfileUpdateClicked is passed as the list content. The flags shift its slot 6
            // bits up by 6 into slot 8 (0xe000000). Defaults 239 (binary 11101111) leave every
            // argument except the arrangement and content at its default.
            LazyLists.lazyColumn(
                null,
                null,
                null,
                false,
                Arrangements.spacedBy(listSpacing),
                null,
                null,
                false,
                onProfileUpdateClicked,
                composer,
                (0xe000000 and (dirty shl 6)) or 0x6000,
                239,
            )
            // These two ends close the outer column and then the box.
            composer.end(true)
            composer.end(true)
        }
        composer.endRestartGroup()?.block = ProfileCardRestart(
            modifier,
            title,
            email,
            onEmailClicked,
            serviceCategories,
            onCategoryClicked,
            onProfileUpdateClicked,
            changed,
        )
    }

    /**
     * Emits a leaf layout node with EmptyMeasurePolicy. Its modifier paints painter over the
     * caller's modifier plus optional semantics, clipped to bounds. Bits 3 to 6 of defaults (8,
     * 0x10, 0x20, 0x40) select the default alignment, scale, alpha and color filter: center, fit,
     * 1.0f and null.
     */
    fun PainterImage(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        contentAlignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(1142754848)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(painter)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        val alignmentDefault = defaults and 8
        var alignment = contentAlignment
        if (alignmentDefault != 0) {
            // A defaulted parameter gets both state bits of its slot (0xc00 here) without a
            // comparison, because its value will be the fixed default.
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(contentAlignment)) 2048 else 1024)
        }
        val scaleDefault = defaults and 0x10
        var scale = contentScale
        if (scaleDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
        }
        val alphaDefault = defaults and 0x20
        var opacity = alpha
        if (alphaDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(alpha)) 131072 else 65536)
        }
        val filterDefault = defaults and 0x40
        var filter = colorFilter
        if (filterDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(colorFilter)) 1048576 else 524288)
        }
        // Skips when slots 0 to 6 all read same, 599186 under mask 0x92493.
        if ((0x92493 and dirty) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Defaults are applied only in the non-skipping branch. When skipped, the vars keep
            // the passed values, and those go to the restart block.
            if (alignmentDefault != 0) {
                alignment = Alignments.center
            }
            if (scaleDefault != 0) {
                scale = ContentScales.fit
            }
            if (alphaDefault != 0) {
                opacity = 1.0f
            }
            if (filterDefault != 0) {
                filter = null
            }
            var semanticsModifier: Modifier = ModifierCompanion.instance
            // With a description, a semantics modifier is added. Its setter is cached until
            // contentDescription's slot 1 reads "different" (32 under 0x70).
            if (contentDescription != null) {
                composer.startReplaceGroup(1040258775)
                val descriptionChanged = (dirty and 0x70) == 32
                var setter = composer.rememberedValue()
                if (descriptionChanged || setter === ComposerSentinels.empty) {
                    setter = DescriptionSetter(contentDescription, 14)
                    composer.updateRememberedValue(setter)
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, false, setter as Function1<Any?, Unit>)
                composer.end(false)
            } else {
                // The empty group has its own key, so switching between null and a description
                // replaces the group instead of reading the other branch's setter slot.
                composer.startReplaceGroup(1040398089)
                composer.end(false)
            }
            // clipToBounds wraps the caller's modifier followed by the semantics, and the painter
            // call is applied over that chain with the resolved alignment, scale, alpha and
            // filter.
            val paintModifier = androidx.compose.ui.draw.a_2.d(
                ClipModifiers.clipToBounds(modifier.then(semanticsModifier)),
                painter,
                alignment,
                scale,
                opacity,
                filter,
                2,
            )
            val measurePolicy = EmptyMeasurePolicy.instance
            val keyHash = composer.compoundKeyHash
            val materialized = ComposedModifiers.materialize(composer, paintModifier)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            if (composer.applier !is Applier<*>) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, localMap, NodeSetters.setLocals)
            // Here the modifier is set before the key hash, the reverse of the other node blocks
            // in this file.
            RuntimeHelpers.updaterSet(composer, materialized, NodeSetters.setModifier)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            // Closes the leaf node, which has no children.
            composer.end(true)
        }
        composer.endRestartGroup()?.block = ImageRestart(
            painter,
            contentDescription,
            modifier,
            alignment,
            scale,
            opacity,
            filter,
            changed,
            defaults,
        )
    }

    /**
     * Turns an ImageVector into a remembered vector painter and draws it through PainterImage with
     * no content description and alpha 1.0f. It opens no restart group of its own, so it is
     * recomposed only through PainterImage's group or its caller.
     */
    fun IconImage(
        icon: ImageVector,
        modifier: Modifier?,
        contentAlignment: BiasAlignment?,
        contentScale: ScaleMode?,
        colorFilter: ColorFilter?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ) {
        // Bit 2 of defaults selects ModifierCompanion.instance; otherwise modifier must be
        // non-null, because !! throws on null.
        val usedModifier = if ((defaults and 4) != 0) ModifierCompanion.instance else modifier!!
        // Bits 3, 4 and 6 pick center, fit and a null filter. Bit 5 is not read, because alpha is
        // fixed at 1.0f.
        val usedAlignment = if ((defaults and 8) != 0) Alignments.center else contentAlignment
        val usedScale = if ((defaults and 0x10) != 0) ContentScales.fit else contentScale
        val usedFilter = if ((defaults and 0x40) != 0) null else colorFilter
        // The changed argument keeps the caller's bits for slots 1 to 6 (0x70 through 0x380000) as
        // they are. It adds 8, which sets no state bits in slot 0 (8 and 6 = 0), so PainterImage
        // still compares the painter itself. Defaults 0 stops PainterImage from substituting any
        // of its own defaults.
        PainterImage(
            VectorPainters.rememberVectorPainter(icon, composer),
            null,
            usedModifier,
            usedAlignment,
            usedScale,
            1.0f,
            usedFilter,
            composer,
            (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and changed) or
                (0x70000 and changed) or (changed and 0x380000),
            0,
        )
    }

    /**
     * Maps a UserProfileState into a ProfileDetails value and shows it with
     * ProfileViews.profileDetails on a modifier built from ModifierCompanion.instance. state.user
     * and state.availability must be non-null whenever the body runs; either one being null throws
     * NullPointerException.
     */
    fun UserProfileCard(modifier: Modifier, state: UserProfileState, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-525734764)
        val dirty = changed or 6
        val usedModifier: Modifier
        // state is compared by instance, so a new state object with equal fields still recomposes.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(state)) 32 else 16) else dirty) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            usedModifier = ModifierCompanion.instance
            // The card modifier uses the companion twice: once as the receiver of the layout call
            // and once through then.
            val cardModifier = androidx.compose.foundation.layout.d_2.c(usedModifier, 1.0f).then(usedModifier)
            val user = state.user!!
            // Entries of state.items become dropdown items through ItemMapper(7).
            val dropdownItems = utils.Extensions.mapItems(state.items, ItemMapper(7))
            val userId = user.id
            val profileImageUrl = user.profileImageUrl
            // The name falls back from displayName to fullName; with both null, the card gets an
            // empty string.
            val displayName = user.displayName ?: user.fullName ?: ""
            val verificationStatus = user.verificationStatus
            val rating = user.rating
            // The city's own name comes first; state.cityName is used when city is null or its
            // name is null.
            val cityName = state.city?.name ?: state.cityName
            // This when has no else and is used as a value, so it covers every GenderPreference
            // constant. NO_PREFERENCE yields null for the text.
            val genderPreferenceText = when (state.genderPreference) {
                GenderPreference.MALE -> Strings.translate("common.label.male", arrayOf(), null)
                GenderPreference.FEMALE -> Strings.translate("common.label.female", arrayOf(), null)
                GenderPreference.NO_PREFERENCE -> null
            }
            val availability = state.availability!!
            // The current availability becomes a DropdownItem in the Selected state, carrying its
            // id and label.
            val selectedItem = DropdownItem(DropdownItemState.Selected, availability.id, availability.label)
            // Flags 0 let profileDetails compare all its arguments. Defaults 12 (binary 1100)
            // leave its arguments 2 and 3, the two nulls, at their defaults.
            ProfileViews.profileDetails(
                cardModifier,
                ProfileDetails(
                    state.jobStats,
                    dropdownItems,
                    null,
                    userId,
                    profileImageUrl,
                    displayName,
                    verificationStatus,
                    null,
                    rating,
                    cityName,
                    state.description,
                    state.languages,
                    state.subscriptionInfo,
                    genderPreferenceText,
                    state.followInfo,
                    selectedItem,
                ),
                null,
                null,
                composer,
                0,
                12,
            )
        }
        composer.endRestartGroup()?.block = RestartLambda(usedModifier, changed, 1, state)
    }

    /**
     * Builds the sign-in screen as one column: provider buttons, then a divider row with a
     * translated caption between two weighted dividers, then SignInFields.form wired to cached
     * wrappers of the callbacks. The first changed int has ten slots: boxScope in slot 0, an
     * unread slot 1, state in slot 2 and seven callbacks in slots 3 to 9. The second int holds
     * onSignInClicked and onRegisterClicked.
     */
    @JvmStatic
    fun SignInForm(
        modifier: Modifier,
        state: SignInState,
        onCredentialsProviderClicked: Function1<*, *>,
        onEmailValueChanged: (String) -> Unit,
        onPasswordOneValueChanged: (String) -> Unit,
        onPasswordTwoValueChanged: (String) -> Unit,
        onForgotPasswordClicked: () -> Unit,
        onTosClicked: () -> Unit,
        onPrivacyPolicyClicked: () -> Unit,
        onSignInClicked: () -> Unit,
        onRegisterClicked: () -> Unit,
        composer: ComposerImpl,
        changed: Int,
        changed1: Int,
    ) {
        // This object is compared in slot 0 and is used below to place the form with
        // Alignments.center.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startRestartGroup(1121290752)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(boxScope)) 4 else 2) or changed else changed
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onCredentialsProviderClicked)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onEmailValueChanged)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onPasswordOneValueChanged)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onPasswordTwoValueChanged)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onForgotPasswordClicked)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onTosClicked)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onPrivacyPolicyClicked)) 536870912 else 268435456)
        }
        // The second int uses the same layout from slot 0: onSignInClicked under mask 6 and
        // onRegisterClicked under 0x30.
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(onSignInClicked)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(onRegisterClicked)) 32 else 16)
        }
        val usedModifier: Modifier
        // 306783362 is the "same" bit of slot 0 and slots 2 to 9, summed as 2 + 128 + 1024 + ... +
        // 268435456. Mask 0x12492483 leaves out bit 4, so slot 1 takes no part in the test. The
        // second int must also read 18 under 0x13.
        if ((dirty and 0x12492483) == 306783362 && (dirty1 and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = ModifierCompanion.instance
            val insetModifier = InsetModifiers.insetsPadding(
                androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.d(base, 1.0f)),
            )
            // 10f also feeds the divider row's layout call below, so changing it affects both.
            val horizontalPadding = 10f
            val formModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.m(insetModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                Alignments.center,
            )
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifiers.materialize(composer, formModifier)
            val nodeFactory = NodeSetters.nodeFactory
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.updaterSet(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.updaterSet(composer, columnLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.updaterSet(composer, columnModifier, setModifier)
            // state.providers is converted into a list on each non-skipped pass.
            val providers = utils.Extensions.toItemList(state.providers)
            composer.startReplaceGroup(2080344831)
            // onCredentialsProviderClicked is in slot 3, so its ValueCallback wrapper is rebuilt
            // at 2048 ("different") or when nothing is cached.
            val providerChanged = (dirty and 0x1c00) == 2048
            var providerClick = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            if (providerChanged || providerClick === empty) {
                providerClick = ValueCallback(10, onCredentialsProviderClicked)
                composer.updateRememberedValue(providerClick)
            }
            composer.end(false)
            // Flags 0 leave providerButtons to compare both of its arguments itself.
            CredentialButtons.providerButtons(providers, providerClick as Function1<Any?, Unit>, composer, 0)
            val dividerRowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                0.0f,
                horizontalPadding,
                0.0f,
                20f,
                5,
            )
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifiers.materialize(composer, dividerRowModifier)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, rowPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, rowModifier, setModifier)
            val rowScope = RowScopeInstance.instance
            // The left and right boxes each take weight 0.2 and the caption 0.6, so the caption
            // gets three fifths of the row. Both side boxes are centered vertically.
            val leftModifier = rowScope.weight(base, 0.2f, true).then(VerticalAlignElement(Alignments.centerVertically))
            val topStart = Alignments.topStart
            val leftPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val leftKeyHash = composer.compoundKeyHash
            val leftLocals = composer.currentCompositionLocalMap
            val leftMaterialized = ComposedModifiers.materialize(composer, leftModifier)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, leftPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, leftLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != leftKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(leftKeyHash, composer, leftKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, leftMaterialized, setModifier)
            val dividerWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
            val dividerHeight = 4f
            // Both dividers use the same 4f value and black color, and the caption text reuses
            // that black.
            val dividerModifier = androidx.compose.foundation.layout.d_2.e(dividerWidth, dividerHeight)
            val dividerColor = ColorValues.black
            // Flags 390 (0x6 or 0x180) settle the modifier and color slots. Defaults 2 leaves
            // argument 1, the 0.0f, at its default.
            MaterialComponents.horizontalDivider(dividerModifier, 0.0f, dividerColor, composer, 390, 2)
            composer.end(true)
            val middleModifier = rowScope.weight(base, 0.6f, true)
            // Flags 3456 (0x180 or 0xc00) settle slots 2 and 3, the color and the p_2.v value;
            // 130544 is the defaults mask for the unset arguments.
            TextComponents.text(
                Strings.translate("common.label.sign_in_or_continue_with_email", arrayOf(), null),
                middleModifier, dividerColor, p_2.v(18), null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                null, null, composer, 3456, 0, 130544,
            )
            val rightModifier = rowScope.weight(base, 0.2f, true).then(VerticalAlignElement(Alignments.centerVertically))
            val rightPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val rightKeyHash = composer.compoundKeyHash
            val rightLocals = composer.currentCompositionLocalMap
            val rightMaterialized = ComposedModifiers.materialize(composer, rightModifier)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, rightPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, rightLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rightKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(rightKeyHash, composer, rightKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, rightMaterialized, setModifier)
            MaterialComponents.horizontalDivider(
                androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(base, 1.0f), dividerHeight),
                0.0f,
                dividerColor,
                composer,
                390,
                2,
            )
            // Closes the right box; the next end closes the divider row.
            composer.end(true)
            composer.end(true)
            // Each callback below gets its own replace group and is wrapped again only when its
            // slot reads "different": forgot password at 0x1c00000/8388608, email at 0xe000/16384,
            // first password at 0x70000/131072, second password at 0x380000/1048576, terms at
            // 0xe000000/67108864 and privacy at 0x70000000/536870912.
            composer.startReplaceGroup(2080413081)
            val forgotChanged = (0x1c00000 and dirty) == 8388608
            var forgotClick = composer.rememberedValue()
            if (forgotChanged || forgotClick === empty) {
                forgotClick = WrappedClick(13, onForgotPasswordClicked)
                composer.updateRememberedValue(forgotClick)
            }
            composer.end(false)
            composer.startReplaceGroup(2080391230)
            val emailChanged = (0xe000 and dirty) == 16384
            var emailCallback = composer.rememberedValue()
            if (emailChanged || emailCallback === empty) {
                emailCallback = ValueCallback(11, onEmailValueChanged)
                composer.updateRememberedValue(emailCallback)
            }
            composer.end(false)
            composer.startReplaceGroup(2080398160)
            val passwordOneChanged = (0x70000 and dirty) == 131072
            var passwordOneCallback = composer.rememberedValue()
            if (passwordOneChanged || passwordOneCallback === empty) {
                passwordOneCallback = ValueCallback(12, onPasswordOneValueChanged)
                composer.updateRememberedValue(passwordOneCallback)
            }
            composer.end(false)
            composer.startReplaceGroup(2080405648)
            val passwordTwoChanged = (0x380000 and dirty) == 1048576
            var passwordTwoCallback = composer.rememberedValue()
            if (passwordTwoChanged || passwordTwoCallback === empty) {
                passwordTwoCallback = ValueCallback(13, onPasswordTwoValueChanged)
                composer.updateRememberedValue(passwordTwoCallback)
            }
            composer.end(false)
            composer.startReplaceGroup(2080419427)
            val tosChanged = (0xe000000 and dirty) == 67108864
            var tosClick = composer.rememberedValue()
            if (tosChanged || tosClick === empty) {
                tosClick = WrappedClick(14, onTosClicked)
                composer.updateRememberedValue(tosClick)
            }
            composer.end(false)
            composer.startReplaceGroup(2080425431)
            val privacyChanged = (0x70000000 and dirty) == 536870912
            var privacyClick = composer.rememberedValue()
            if (privacyChanged || privacyClick === empty) {
                privacyClick = WrappedClick(15, onPrivacyPolicyClicked)
                composer.updateRememberedValue(privacyClick)
            }
            composer.end(false)
            composer.startReplaceGroup(2080432024)
            // The submit wrapper captures state and both submit callbacks. It is rebuilt when
            // state is a new instance or when either callback in dirty1 reads "different" (4 under
            // 0xe, 32 under 0x70).
            val submitChanged = composer.changedInstance(state) or ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32)
            var submitClick = composer.rememberedValue()
            if (submitChanged || submitClick === empty) {
                submitClick = SubmitCallback(state, onSignInClicked, onRegisterClicked, 1)
                composer.updateRememberedValue(submitClick)
            }
            composer.end(false)
            // The flags move state from slot 2 to slot 1 with (dirty shr 3) and 0x70, to match its
            // place after the null first argument; the wrapped callbacks are left for the form to
            // compare.
            SignInFields.form(
                null,
                state,
                forgotClick as () -> Unit,
                emailCallback as Function1<Any?, Unit>,
                passwordOneCallback as Function1<Any?, Unit>,
                passwordTwoCallback as Function1<Any?, Unit>,
                tosClick as () -> Unit,
                privacyClick as () -> Unit,
                submitClick as () -> Unit,
                composer,
                (dirty shr 3) and 0x70,
            )
            // Closes the outer column. The caller's modifier is not used, and the restart block
            // gets ModifierCompanion.instance.
            composer.end(true)
            usedModifier = base
        }
        composer.endRestartGroup()?.block = SignInRestart(
            usedModifier,
            state,
            onCredentialsProviderClicked,
            onEmailValueChanged,
            onPasswordOneValueChanged,
            onPasswordTwoValueChanged,
            onForgotPasswordClicked,
            onTosClicked,
            onPrivacyPolicyClicked,
            onSignInClicked,
            onRegisterClicked,
            changed,
            changed1,
        )
    }

    /**
     * Draws a full-size scrim that calls onDismiss when tapped, with a white sheet inside it that
     * hosts content. A remembered float state and a SizeTracker built around it are attached to
     * the scrim's modifier chain. changed comes first in the parameter list, but the slots still
     * follow modifier, onDismiss, content.
     */
    fun BottomSheetContainer(
        changed: Int,
        composer: ComposerImpl,
        content: ComposableLambda,
        modifier: Modifier,
        onDismiss: () -> Unit,
    ) {
        composer.startRestartGroup(640969659)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        // Skips when modifier, onDismiss and content all read same, 146 under mask 0x93.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = ComposerSentinels.empty
            composer.startReplaceGroup(-1068990652)
            var heightState = composer.rememberedValue()
            // The float state is created once, with no key, and starts at 0f; it is kept through
            // any change of the parameters.
            if (heightState === empty) {
                heightState = RuntimeHelpers.mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(heightState)
            }
            val measuredHeight = heightState as MutableFloatState
            composer.end(false)
            val fullHeight = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            composer.startReplaceGroup(-1068986475)
            var sizeCallback = composer.rememberedValue()
            // The SizeTracker is also created once and holds that same state, so the two stay
            // paired for the life of this group.
            if (sizeCallback === empty) {
                sizeCallback = SizeTracker(measuredHeight, 11)
                composer.updateRememberedValue(sizeCallback)
            }
            composer.end(false)
            val trackedModifier = androidx.compose.ui.layout.a_2.e(fullHeight, sizeCallback as Function1<Any?, Unit>)
            composer.startReplaceGroup(-1068982830)
            // onDismiss is in slot 1 (0x70); a value of 32 ("different") rebuilds the ClickLambda.
            val dismissChanged = (dirty and 0x70) == 32
            var dismissHandler = composer.rememberedValue()
            if (dismissChanged || dismissHandler === empty) {
                dismissHandler = ClickLambda(16, onDismiss)
                composer.updateRememberedValue(dismissHandler)
            }
            composer.end(false)
            // The caller's modifier comes first, followed by the size callback, the dismiss click,
            // AppColors.scrim and finally insetsPadding around the whole chain.
            val scrimModifier = InsetModifiers.insetsPadding(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.c_2.c(trackedModifier, null, true, dismissHandler as () -> Unit, 6),
                        AppColors.scrim,
                        ColorKit.rectangleShape,
                    ),
                    0.0f,
                    0.0f,
                    3,
                ),
            )
            val scrimPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topCenter, false)
            val scrimKeyHash = composer.compoundKeyHash
            val scrimLocals = composer.currentCompositionLocalMap
            val scrimMaterialized = ComposedModifiers.materialize(composer, scrimModifier)
            val nodeFactory = NodeSetters.nodeFactory
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.updaterSet(composer, scrimPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.updaterSet(composer, scrimLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != scrimKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(scrimKeyHash, composer, scrimKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.updaterSet(composer, scrimMaterialized, setModifier)
            val offsetModifier = androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1.0f),
                0.0f,
                -2f,
                1,
            )
            val sheetColor = ColorValues.white
            val flatCorner = 0f
            val roundCorner = 16f
            // The sheet is white, with two corners at 0f and two at 16f; 16f is also the second
            // value of the sheet's layout call below.
            val roundedSheet = androidx.compose.foundation.a_2.b(
                offsetModifier,
                sheetColor,
                Shapes.roundedCorners(flatCorner, flatCorner, roundCorner, roundCorner),
            )
            val sidePadding = 64f
            val sheetModifier = androidx.compose.foundation.layout.a_2.l(roundedSheet, sidePadding, roundCorner, sidePadding, 19)
            // contentFlags moves content's bits from slot 2 to slot 3 (shl 3, mask 0x1c00), and at
            // invoke they are shifted down 6 into slot 1, after the scope in slot 0. Example:
            // content "different" at 256 becomes 2048, then 32, and adding 6 passes 38.
            val contentFlags = (dirty shl 3) and 0x1c00
            val sheetPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val sheetKeyHash = composer.compoundKeyHash
            val sheetLocals = composer.currentCompositionLocalMap
            val sheetMaterialized = ComposedModifiers.materialize(composer, sheetModifier)
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, sheetPolicy, setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, sheetLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != sheetKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(sheetKeyHash, composer, sheetKeyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, sheetMaterialized, setModifier)
            // Content receives the fixed scope object as its first argument, and slot 0 is set to
            // 6 for it.
            content.invoke(androidx.compose.foundation.layout.b_2.a, composer, ((contentFlags shr 6) and 0x70) or 6)
            // Closes the sheet box; the next end closes the scrim box.
            composer.end(true)
            composer.end(true)
        }
        composer.endRestartGroup()?.block = SheetRestart(modifier, onDismiss, content, changed)
    }

    /**
     * Draws a clickable row holding a radio button and text. The row and the button both call
     * onSelectionChanged through separate SelectionToggle wrappers built from the same callback
     * and the current isChecked. The modifier argument is treated as unchanged and is not applied.
     */
    @JvmStatic
    fun SwitchRow(
        modifier: Modifier,
        value: String,
        isChecked: Boolean,
        onSelectionChanged: Function1<*, *>,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(1801988712)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(value)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(isChecked)) 256 else 128)
        }
        val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onSelectionChanged)) 2048 else 1024) else dirty
        val usedModifier: Modifier
        // Skips when value, isChecked and onSelectionChanged (slots 1 to 3) all read same, 1170
        // under mask 0x493.
        if ((flags and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = ModifierCompanion.instance
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                10f,
            )
            composer.startReplaceGroup(-1958213078)
            val callbackFlags = flags and 0x1c00
            val checkedFlags = flags and 0x380
            // Both wrappers capture isChecked, so they are rebuilt when it changes (256 under
            // 0x380) as well as when the callback instance does (2048 under 0x1c00); otherwise a
            // cached toggle would act on an old checked value.
            val rowClickChanged = (callbackFlags == 2048) or (checkedFlags == 256)
            var rowToggle = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            if (rowClickChanged || rowToggle === empty) {
                rowToggle = SelectionToggle(onSelectionChanged, isChecked, 0)
                composer.updateRememberedValue(rowToggle)
            }
            composer.end(false)
            val clickableModifier = androidx.compose.foundation.c_2.c(paddedModifier, null, false, rowToggle as () -> Unit, 7)
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, clickableModifier)
            val nodeFactory = NodeSetters.nodeFactory
            if (composer.applier !is Applier<*>) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, rowPolicy, NodeSetters.setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, localMap, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, materialized, NodeSetters.setModifier)
            composer.startReplaceGroup(-1666806423)
            val buttonClickChanged = (checkedFlags == 256) or (callbackFlags == 2048)
            var buttonToggle = composer.rememberedValue()
            if (buttonClickChanged || buttonToggle === empty) {
                // The third constructor argument is 1 here and 0 for the row wrapper, and the two
                // are cached in separate groups.
                buttonToggle = SelectionToggle(onSelectionChanged, isChecked, 1)
                composer.updateRememberedValue(buttonToggle)
            }
            composer.end(false)
            // The flags move isChecked from slot 2 to slot 0.
            RadioButtons.radioButton(isChecked, buttonToggle as () -> Unit, null, false, null, null, composer, (flags shr 6) and 0xe)
            // The flags move value from slot 1 to slot 0; defaults 131070 sets bits 1 through 16.
            TextComponents.text(
                value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                (flags shr 3) and 0xe, 0, 131070,
            )
            composer.end(true)
            usedModifier = base
        }
        composer.endRestartGroup()?.block = SwitchRowRestart(usedModifier, value, isChecked, onSelectionChanged, changed, 1)
    }

    /**
     * Resolves a HomeViewModel from the current ViewModelStoreOwner and renders the home screen
     * from its store's ui state. While a remembered flag is set, a full-height profile editor
     * replaces the header and banner. Back presses, navigation and sheet visibility go through the
     * view model by way of a back handler and two launched effects; the viewModel parameter is the
     * navigator handed to the navigation effect.
     */
    fun ViewModelScreen(modifier: Modifier, viewModel: Navigator, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(599903988)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(viewModel)) 32 else 16) else dirty) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // Owner lookup and view model resolution run inside a replaceable group; without an
            // owner the screen throws before drawing anything.
            composer.startReplaceableGroup(-1614864554)
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = utils.Extensions.creationExtras(owner)
            val scope = ScopeLocals.currentScope(composer)
            // Resolution uses the owner's ViewModelStore, its creation extras and the current
            // scope. The result is cast to HomeViewModel, which throws ClassCastException for any
            // other type.
            val resolved = ResolveHelpers.resolveViewModel(
                HomeViewModel::class,
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                null,
            )
            composer.end(false)
            val screenViewModel = resolved as HomeViewModel
            // Collecting the store's ui state as Compose state makes each later read of
            // uiState.value subscribe this scope to updates.
            val uiState = RuntimeHelpers.collectAsState(screenViewModel.store.uiState, composer)
            composer.startReplaceGroup(1793700013)
            var sheetState = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            // The sheet flag is remembered once, with a structural policy, and starts false.
            if (sheetState === empty) {
                sheetState = RuntimeHelpers.mutableStateOf(false, SharedMarkers.structuralPolicy)
                composer.updateRememberedValue(sheetState)
            }
            val showSheet = sheetState as MutableState
            composer.end(false)
            composer.startReplaceGroup(1793701688)
            // Callbacks that capture screenViewModel are rebuilt when composer.changed reports a
            // different view model.
            val backChanged = composer.changed(screenViewModel)
            var onBack = composer.rememberedValue()
            if (backChanged || onBack === empty) {
                onBack = ViewModelAction(screenViewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            composer.end(false)
            // Defaults 1 replaces the leading false with the back handler's own default for that
            // argument.
            BackHandlers.backHandler(false, onBack as () -> Unit, composer, 0, 1)
            composer.startReplaceGroup(1793704201)
            val navigationChanged = composer.changed(screenViewModel) or composer.changedInstance(viewModel)
            var navigationEffect = composer.rememberedValue()
            if (navigationChanged || navigationEffect === empty) {
                navigationEffect = NavigationEffect(screenViewModel, viewModel, null)
                composer.updateRememberedValue(navigationEffect)
            }
            composer.end(false)
            // The navigation effect is keyed on screenViewModel, so it restarts only when the view
            // model changes; the remembered lambda also captures viewModel.
            Effects.launchedEffect(composer, screenViewModel, navigationEffect as Function2<Any?, Any?, Any?>)
            // Defaults 4 leaves argument 2, the null, at its default.
            CommonWidgets.observeLifecycle(
                composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwner,
                screenViewModel.store,
                null,
                composer,
                0,
                4,
            )
            val isSheetVisible = showSheet.value as Boolean
            composer.startReplaceGroup(1793712371)
            val sheetEffectChanged = composer.changed(screenViewModel)
            var sheetEffect = composer.rememberedValue()
            if (sheetEffectChanged || sheetEffect === empty) {
                sheetEffect = SheetEffect(screenViewModel, showSheet, null)
                composer.updateRememberedValue(sheetEffect)
            }
            composer.end(false)
            // Keyed on isSheetVisible, the sheet effect relaunches each time the flag flips, with
            // the flag's state holder captured.
            Effects.launchedEffect(composer, isSheetVisible, sheetEffect as Function2<Any?, Any?, Any?>)
            val base = ModifierCompanion.instance
            val fullHeight = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val backgroundColor = ColorValues.white
            val rectangle = ColorKit.rectangleShape
            // The caller's modifier is appended after the full-height background.
            val rootModifier = androidx.compose.foundation.a_2.b(fullHeight, backgroundColor, rectangle).then(modifier)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifiers.materialize(composer, rootModifier)
            val nodeFactory = NodeSetters.nodeFactory
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.updaterSet(composer, boxPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.updaterSet(composer, boxLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.updaterSet(composer, boxModifier, setModifier)
            // The two branches use different replace-group keys, so flipping the flag drops one
            // subtree and builds the other.
            if (showSheet.value as Boolean) {
                composer.startReplaceGroup(462307657)
                val editorModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                composer.startReplaceGroup(-1232009130)
                val editorChanged = composer.changed(screenViewModel)
                var onEditorResult = composer.rememberedValue()
                if (editorChanged || onEditorResult === empty) {
                    // The editor's result callback captures the view model and the sheet flag.
                    onEditorResult = SheetToggle(10, screenViewModel, showSheet)
                    composer.updateRememberedValue(onEditorResult)
                }
                composer.end(false)
                // showSheet.value is read again here, and on this branch it was true when checked
                // above.
                ProfileEditor.editor(
                    editorModifier,
                    onEditorResult as Function1<Any?, Unit>,
                    showSheet.value as Boolean,
                    composer,
                    6,
                    0,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(462671659)
                val columnModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
                if (!hasApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.updaterSet(composer, columnPolicy, setMeasurePolicy)
                RuntimeHelpers.updaterSet(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOutlines.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                RuntimeHelpers.updaterSet(composer, columnMaterialized, setModifier)
                val headerModifier = LayoutModifiers.wrapLayout(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        AppColors.screenBackground,
                        rectangle,
                    ),
                )
                composer.startReplaceGroup(2106263923)
                var openSheet = composer.rememberedValue()
                // openSheet is remembered once with no key; showSheet is itself remembered, so the
                // captured holder keeps its identity.
                if (openSheet === empty) {
                    openSheet = StateReset(showSheet, 12)
                    composer.updateRememberedValue(openSheet)
                }
                composer.end(false)
                // Flags 384 (0x180) mark the third argument, openSheet, as settled.
                DialogKit.screenHeader(headerModifier, screenViewModel, openSheet as () -> Unit, composer, 384)
                // Each field is read through uiState.value, so a change to the ui state recomposes
                // this branch.
                val progress = (uiState.value as HomeUiState).progress
                val total = (uiState.value as HomeUiState).total
                val showBanner = (uiState.value as HomeUiState).showBanner
                val bannerTitle = (uiState.value as HomeUiState).title
                val actionLabel = (uiState.value as HomeUiState).actionLabel
                composer.startReplaceGroup(2106277281)
                val bannerClickChanged = composer.changed(screenViewModel)
                var onBannerClick = composer.rememberedValue()
                if (bannerClickChanged || onBannerClick === empty) {
                    onBannerClick = ViewModelAction(screenViewModel, 1)
                    composer.updateRememberedValue(onBannerClick)
                }
                composer.end(false)
                composer.startReplaceGroup(2106284001)
                val bannerDismissChanged = composer.changed(screenViewModel)
                var onBannerDismiss = composer.rememberedValue()
                if (bannerDismissChanged || onBannerDismiss === empty) {
                    onBannerDismiss = ViewModelAction(screenViewModel, 2)
                    composer.updateRememberedValue(onBannerDismiss)
                }
                composer.end(false)
                // Defaults 129 (binary 10000001) leave argument 0 (the null) and argument 7
                // (false) at their defaults.
                CompletionBanners.banner(
                    null,
                    showBanner,
                    progress,
                    total,
                    bannerTitle,
                    onBannerClick as () -> Unit,
                    actionLabel,
                    false,
                    onBannerDismiss as () -> Unit,
                    composer,
                    0,
                    129,
                )
                // end(true) closes the column node, and the next end(false) closes the replace
                // group around it.
                composer.end(true)
                composer.end(false)
            }
            // Closes the root box.
            composer.end(true)
        }
        composer.endRestartGroup()?.block = RestartLambda(modifier, changed, 7, viewModel)
    }

    /**
     * Wraps OrderCardContent, built from status, description, orderId, onClick and the created
     * date, in a common card container. The modifier argument is treated as unchanged and is not
     * applied.
     */
    @JvmStatic
    fun ServiceOrderCard(
        modifier: Modifier,
        status: ServiceOrderStatus,
        orderId: String,
        orderCreatedDate: String,
        description: String?,
        onClick: () -> Unit,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-188369727)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(status)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(orderId)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(orderCreatedDate)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(description)) 16384 else 8192)
        }
        val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onClick)) 131072 else 65536) else dirty
        val usedModifier: Modifier
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the "same" bit of slots 0 to 5, checked
        // under mask 0x12493.
        if ((0x12493 and flags) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = ModifierCompanion.instance
            // flags and 0xe is slot 0, which holds at least 6 because of the earlier `or 6`; 0x30
            // settles the remembered content in slot 1.
            CommonWidgets.cardContainer(
                base,
                ComposableLambdas.remember(
                    -145274057,
                    OrderCardContent(status, description, orderId, onClick, orderCreatedDate),
                    composer,
                ),
                composer,
                (flags and 0xe) or 0x30,
            )
            usedModifier = base
        }
        composer.endRestartGroup()?.block =
            OrderCardRestart(usedModifier, status, orderId, orderCreatedDate, description, onClick, changed)
    }

    /**
     * Draws a rounded, clipped chip colored by status, with a white translated label inside.
     */
    fun ServiceOrderStatusChip(modifier: Modifier, status: ServiceOrderStatus, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-374129377)
        val dirty = changed or 6
        val usedModifier: Modifier
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(status)) 32 else 16) else dirty) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = ModifierCompanion.instance
            val padding = 4f
            val shape = Shapes.roundedCorner(padding)
            // COMPLETED uses accent and CANCELLED uses error; any other status, CREATED and
            // IN_PROGRESS included, uses primary.
            val backgroundColor = when (status) {
                ServiceOrderStatus.COMPLETED -> AppColors.accent
                ServiceOrderStatus.CANCELLED -> AppColors.error
                else -> AppColors.primary
            }
            val chipModifier = ClipModifiers.clip(
                androidx.compose.foundation.a_2.b(base, backgroundColor, shape),
                shape,
            ).then(base)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, chipModifier)
            val nodeFactory = NodeSetters.nodeFactory
            if (composer.applier !is Applier<*>) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updaterSet(composer, boxPolicy, NodeSetters.setMeasurePolicy)
            RuntimeHelpers.updaterSet(composer, localMap, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.updaterSet(composer, materialized, NodeSetters.setModifier)
            // This when has no else and is used as a value, so a new ServiceOrderStatus constant
            // must get a label here before the code compiles, while the color above would take its
            // else.
            val label = when (status) {
                ServiceOrderStatus.COMPLETED -> Strings.translate("common.label.completed", arrayOf(), null)
                ServiceOrderStatus.CANCELLED -> Strings.translate("common.label.cancelled", arrayOf(), null)
                ServiceOrderStatus.CREATED -> Strings.translate("common.label.created", arrayOf(), null)
                ServiceOrderStatus.IN_PROGRESS -> Strings.translate("common.label.ongoing", arrayOf(), null)
            }
            val textColor = ColorValues.white
            val style = AppTypography.label
            // Flags 432 (0x1b0) settle slots 1 and 2, the layout modifier and the white color.
            TextComponents.text(
                label, androidx.compose.foundation.layout.a_2.j(base, 12f, padding), textColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 432, 1572864, 65528,
            )
            composer.end(true)
            usedModifier = base
        }
        composer.endRestartGroup()?.block = RestartLambda(usedModifier, changed, 10, status)
    }

    /**
     * Returns where key sits now. If position still holds key it comes back as is, otherwise the
     * index items reports for key, otherwise position unchanged; a null key or empty items also
     * returns position. Example: keys [a, b, c], position 3, key b: 3 is not below the count,
     * getIndex(b) gives 1, so 1 is returned.
     */
    fun indexOfItem(position: Int, items: KeyIndexProvider, key: Any?): Int {
        if (key != null && items.itemCount() != 0) {
            // Check previous position for the same key.
            if (position < items.itemCount() && key == items.getKey(position)) {
                // Reached only when position is below itemCount and already holds key; only the
                // upper bound is checked.
                return position
            }
            val index = items.getIndex(key)
            // -1 is getIndex's not-found result; in that case position is returned even though it
            // may not hold key.
            if (index != -1) {
                return index
            }
        }
        return position
    }

}
