@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, kotlinx.serialization.InternalSerializationApi::class)

package app.compose

import ai.ixrerio.android.R
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.lifecycle.ViewModel
import blocks.RestartBlock
import borders.Borders
import checks.Checks
import clicks.ClickHandler
import clip.Clipping
import collections.CollectionBuilders
import common.ChipRestart
import common.ClickLambda
import common.HomeViewModel
import composeview.ComposeHostView
import dispatch.ContentLambda
import dispatch.RestartLambda
import drawables.DrawableManager
import drawables.getDrawable
import encoding.CompositeDecoder
import encoding.Encoder
import fonts.FontEntry
import fontweights.FontStyleReader
import util.records.Combinator
import format.NumberSpanOperation
import format.ParserStructure
import format.Parsers
import format.PlainStringOperation
import format.UnsignedIntConsumer
import hosts.HostLayout
import http.Headers
import httputil.HttpUtil
import java.io.EOFException
import java.io.File
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks
import lambdas.ComposableLambdas
import layouts.Arrangement
import layouts.BoxKt
import layouts.ColumnKt
import layouts.RowKt
import layouts.Spacer
import listeners.StateCallbacks
import material.Text
import material.TopBar
import material.TopBarDefaults
import material.Typography
import material.TypographyLocal
import material.body
import menus.ActionsLambda
import app.jobs2.SwitchedUiAction
import nodes.NodeOps
import nodeutil.NodeHelpers
import pagecount.CountLambda
import pager.PagerState
import pager.PagerStates
import pagerview.Pagers
import palette.ColorSpec
import parcels.ParcelableData
import polymorphic.PolymorphicBase
import polymorphic.SerializerErrors
import polymorphic.baseClass
import polymorphic.findDecoder
import polymorphic.findEncoder
import rescompat.CachedColorEntry
import rescompat.ColorCacheKey
import rescompat.ColorStateListCache
import rescompat.ColorStateListInflater
import rescompat.FontFamilyEntry
import rescompat.FrameworkColors
import rescompat.configuration
import rescompat.resources
import rescompat.themeHash
import rescompat.value
import runtime.Applier
import compute.Composer
import runtime.ComposerImpl
import runtime.ComposerMarkers
import compute.CompositionContext
import compute.MutableState
import compute.RecomposeScope
import compute.end
import compute.isSkipping
import compute.currentLocalMap
import compute.changedValue
import compute.mutableStateOf
import compute.setNodeValue
import compute.invalidApplier
import compute.updateBlock
import scopes.ScopeRestart
import sdk.LogBehavior
import sdk.SdkState
import serializers.DeserializationStrategy
import serializers.SerializationStrategy
import shapes.Shapes
import strings.Localizer
import textinput.KeyboardActions
import textinput.KeyboardOptions
import textstyle.TextAlign
import theme.AppColors
import app.ui3.AppIcons
import theme.AppTypography
import titles.TitleLambda
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.then
import app.ui2.UiUtils
import vectors.VectorIcon
import views.ComposeContainer
import views.DoneAction

// TypefaceLoader's screenTopBar (TypefaceLoader.kt), moved here unchanged: its navigation icon is app.jobs2.SwitchedUiAction
// (mode 1), which stays out of the build with the maps-compose internals its mode 0 builds (maps.SwitchedAction).
// Stays out of the build.
object TypefaceLoaderTopBar {
        fun screenTopBar(
            title: String,
            icon: VectorIcon?,
            actions: List<*>?,
            iconDescription: String?,
            onBack: (() -> Unit)?,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-1047040834)
            var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 256 else 128)
            }
            // 0xc00 sets the "unchanged" bit of iconDescription's slot, so that parameter is never
            // compared and never blocks a skip.
            dirty = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 16384 else 8192)
            }
            val description: String?
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                description = iconDescription
            } else {
                val colors = TopBarDefaults.colors(ColorSpec.white, AppColors.heading, composer)
                val titleContent = ComposableLambdas.remember(-1938863750, TitleLambda(title, 5), composer)
                val navigationIcon = ComposableLambdas.remember(1744834488, SwitchedUiAction(icon, onBack, null, 1), composer)
                val actionsContent = ComposableLambdas.remember(-402545617, ActionsLambda(1, actions), composer)
                description = null
                TopBar.topAppBar(titleContent, null, navigationIcon, actionsContent, 0.0f, null, colors, composer, 3462, 178)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives iconDescription only after a skipped pass. After a
                // full pass it receives null.
                scope.updateBlock = RestartBlock(title, icon, actions, description, onBack, changed)
            }
        }
}
