/*
 * Builds an image loader with its decoders, copies bytes out of a read buffer into a ByteBuffer,
 * mirrors a ByteBuffer's bounds onto a buffer-bounds object, and wraps a byte array in a read
 * channel. The functions share no state and do not call one another; each works only on what it is
 * passed. The byte helpers work through ByteBuffer position and limit: readBufferContent narrows
 * the target's limit for one copy and restores it afterwards, while copyBufferBounds only reads a
 * buffer's limit and position.
 */
@file:Suppress("UNCHECKED_CAST")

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
import bufferview.BufferBounds
import buffers.ReadBuffer
import checks.Checks
import clicks.ClickHandler
import clip.Clipping
import collections.CollectionBuilders
import common.ChipRestart
import common.ClickLambda
import common.HomeViewModel
import composeview.ComposeHostView
import decoders.FallbackDecoder
import decoders.RegistryDecoder
import decoders.StandardDecoder
import dispatch.ContentLambda
import dispatch.RestartLambda
import drawables.DrawableManager
import drawables.getDrawable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import fonts.FontEntry
import fontweights.FontStyleReader
import util.records.Combinator
import format.NumberSpanOperation
import format.ParserStructure
import format.Parsers
import format.PlainStringOperation
import format.UnsignedIntConsumer
import hosts.HostLayout
import okhttp3.Headers
import httputil.HttpUtil
import images.ViewModelState
import io.ktor.utils.io.u_2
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
import androidx.compose.foundation.pager.PagerState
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
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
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

// Members of TypefaceLoader (TypefaceLoader.kt) moved here unchanged: library code that can't compile against the served
// libraries (an image loader whose library isn't identified, and Ktor's old buffers and byte-buffer channel, which Ktor 3
// no longer has). Stays out of the build.
object TypefaceLoaderLibraryInternals {
        /**
         * Creates a loader for the context and adds three decoders to its components, in this
         * order: a registry decoder, a standard decoder and a fallback decoder.
         */
        fun createImageLoader(context: Context): ViewModelState {
            val loader = ViewModelState(context)
            val components = loader.components
            // The registry decoder is given the same components list that it is added to.
            components.add(RegistryDecoder(components))
            loader.components.add(StandardDecoder())
            loader.components.add(FallbackDecoder())
            return loader
        }

        /**
         * Copies exactly limit bytes from the unread part of source into byteBuffer, starting at
         * byteBuffer's position, and then consumes those bytes from source. Precondition: source
         * must hold at least limit unread bytes, or an EOFException is thrown before anything is
         * copied.
         */
        fun readBufferContent(source: ReadBuffer, byteBuffer: ByteBuffer, limit: Int) {
            val memory: ByteBuffer = source.memory
            val readPosition: Int = source.readPosition
            // Example: writePosition 100 and readPosition 90 leave 10 unread bytes. A limit of 16
            // throws, because 10 < 16; a limit of 10 passes.
            if (source.writePosition - readPosition < limit) {
                throw EOFException("Not enough bytes to read a buffer content of size $limit.")
            }
            // The caller's limit is saved so the finally can restore it even if the copy throws.
            // byteBuffer is narrowed to limit bytes from its position; for example, position 4 and
            // limit 10 set its limit to 14 during the copy.
            val savedLimit: Int = byteBuffer.limit()
            try {
                byteBuffer.limit(byteBuffer.position() + limit)
                com.google.common.util.concurrent.q_2.m(memory, byteBuffer, readPosition)
            } finally {
                byteBuffer.limit(savedLimit)
            }
            // This step is reached only after the copy succeeded and the limit was restored. A
            // copy that throws therefore leaves source's read position where it was.
            source.discardExact(limit)
        }

        /**
         * Copies child's limit and then its position into source; child itself is left unchanged.
         */
        fun copyBufferBounds(source: BufferBounds, child: ByteBuffer) {
            source.updateLimit(child.limit())
            source.updatePosition(child.position())
        }

        /**
         * ByteBuffer.wrap shares content rather than copying it, and the buffer covers the whole
         * array, from offset 0 to content.size. That buffer is what u_2 receives.
         */
        fun toByteReadChannel(content: ByteArray): u_2 {
            return u_2(ByteBuffer.wrap(content, 0, content.size))
        }
}
