/*
 * Serves as one composable-content lambda whose body is chosen by the integer kind fixed at
 * construction, with first and second holding the captured values that branch needs. At call time
 * p2 carries the item, back-stack entry or page, p3 the ComposerHandle, and p4 (used only by kind
 * 8) the change flags. Tile branches remember a click callback per item, navigation branches
 * rebuild typed arguments from the entry's bundle before drawing a screen, and the carousel branch
 * draws a remote image. Kinds 1, 3, 6 and any other value not listed share the lifecycle-screen
 * branch.
 */
package app.ui.compose

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import callbacks.ArgumentCallback
import callbacks.ItemCallback
import carousel.ImageClickCallback
import chat.ChatRoomArgs
import chat.ChatRoomNavArgs
import chat.ChatRoomVariant
import chatscreen.ChatRoomScreens
import destinations.ChatRoomDestination
import destinations.EditDestination
import editing.EditingArgs
import editing.EditingNavArgs
import editor.EditHandler
import editscreen.EditScreens
import graphics.ColorValue
import graphics.Colors
import graphics.GradientBrush
import imageloading.AsyncImages
import imageloading.ImageLoaderFactory
import imageloading.ImageRequestState
import imageloading.PainterDefaults
import imageloading.RenderDefaults
import imageloading.SizeDefaults
import app.common.ImageSize
import images.ImageUrls
import immutable.ImmutableLists
import lifecycleeffects.LifecycleEffects
import lifecyclescreen.LifecycleScreenState
import logging.LoggerConfig
import logging.Logger
import logging.LoggerDefaults
import co.touchlab.kermit.Severity
import logging.DEFAULT
import messages.LogMessage
import navigation.BackStackEntry
import androidx.navigation.NavHostController as Navigator
import routes.RouteScreens
import runtime.ComposerHandle
import runtime.ComposerMarkers
import runtime.ObservedState
import scaling.ContentScales
import screenviews.LifecycleScreens
import services.Service
import services.ServiceSelectionState
import tiles.SelectableTiles
import ui.Alignments
import ui.UiModifier
import ui.UiModifierRoot
import viewmodels.RouteViewModel
import compute.end
import compute.isSkipping
import compute.changedInt

class ScreenLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        when (kind) {
            0 -> {
                val service = p2 as Service
                val composer = p3 as ComposerHandle
                val modifier = UiModifierRoot.INSTANCE
                // first is the current selection and may hold no service, in which case no tile is
                // marked selected; tiles match by id, not by identity.
                val selectedService = (first as ServiceSelectionState).selectedService
                val isSelected = selectedService != null && selectedService.id == service.id
                val imageUrl = service.imageUrl ?: ""
                // This replace group is closed by the end call below; the remembered slot read
                // between them belongs to this group, so the start and end calls must stay paired
                // around it.
                composer.startReplaceGroup(-43232964)
                val onServiceSelected = second as Function1<Any?, Unit>
                // The callback is rebuilt only when the handler or the service instance changed,
                // or on first composition when the slot still holds EMPTY; otherwise the same
                // ArgumentCallback is reused across recompositions.
                val invalid = composer.changed(onServiceSelected) or composer.changedInstance(service)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerMarkers.EMPTY) {
                    onClick = ArgumentCallback(6, onServiceSelected, service)
                    composer.updateRememberedValue(onClick)
                }
                composer.end(false)
                SelectableTiles.selectableTile(
                    modifier,
                    imageUrl,
                    service.name,
                    isSelected,
                    onClick as Function0<Unit>,
                    composer,
                    6
                )
            }

            2 -> {
                val composer = p3 as ComposerHandle
                RouteScreens.routeScreen(first as UiModifier, second as RouteViewModel, composer, 0)
            }

            4 -> {
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as ComposerHandle
                EditDestination()
                // A missing arguments bundle throws IllegalArgumentException with this message
                // instead of opening the editor with defaults.
                val bundle = requireNotNull(backStackEntry.arguments) { "Arguments are required" }
                val string = bundle.getString("editing")
                // Only a stored string equal to "true", ignoring case, gives true; an absent key
                // or any other text, such as "yes", gives false.
                val editing = string?.toBoolean() ?: false
                val args = EditingArgs(editing)
                val navArgs = EditingNavArgs(args)
                val logger = EditDestination.logger
                val tag = logger.tag
                val severity = Severity.Debug
                // The message string is built and passed on only when the logger's configured
                // minimum severity is Debug or lower, so higher thresholds skip the interpolation
                // entirely.
                if ((logger.config as LoggerConfig).minSeverity <= severity) {
                    logger.processLog(severity, tag, null, "From Compose Arguments: $navArgs")
                }
                EditScreens.editScreen(first as UiModifier, args, second as EditHandler, composer, 0)
            }

            5 -> {
                val category = p2 as CategoryResponse
                val composer = p3 as ComposerHandle
                val modifier = UiModifierRoot.INSTANCE
                // A null selected category leaves every tile unselected.
                val selectedCategory = first as CategoryResponse?
                val isSelected = selectedCategory != null && selectedCategory.id == category.id
                val name = category.name
                // The URL stays empty unless the category has both an image and a non-null URL on
                // it, in which case it is rewritten to the medium size through ImageUrls.sized.
                var imageUrl = ""
                val image = category.image
                if (image != null) {
                    val url = image.imageUrl
                    if (url != null) {
                        imageUrl = ImageUrls.sized(url, ImageSize.MEDIUM)
                    }
                }
                composer.startReplaceGroup(-386929498)
                val onCategorySelected = second as Function1<Any?, Unit>
                // Same remember pattern as the service tile: a new ItemCallback is made only when
                // the handler or the category instance changed, or when nothing has been
                // remembered yet.
                val invalid = composer.changed(onCategorySelected) or composer.changedInstance(category)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerMarkers.EMPTY) {
                    onClick = ItemCallback(onCategorySelected, category, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.end(false)
                SelectableTiles.selectableTile(
                    modifier,
                    imageUrl,
                    name,
                    isSelected,
                    onClick as Function0<Unit>,
                    composer,
                    6
                )
            }

            7 -> {
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as ComposerHandle
                ChatRoomDestination()
                // Unlike the edit route, a missing bundle is tolerated here and every field falls
                // back to a default.
                val bundle = backStackEntry.arguments
                // Only the exact string "ServiceChatRoom" selects the service variant; a different
                // value, a missing key or a null bundle all give JobChatRoom.
                val variant = if (bundle?.getString("variant") == "ServiceChatRoom") {
                    ChatRoomVariant.ServiceChatRoom
                } else {
                    ChatRoomVariant.JobChatRoom
                }
                // The room and job ids default to empty strings when absent.
                val chatRoomId = bundle?.getString("chatRoomId") ?: ""
                var jobId = ""
                if (bundle != null) {
                    val string = bundle.getString("jobId")
                    if (string != null) {
                        jobId = string
                    }
                }
                val participantNamesString = bundle?.getString("participantNames")
                val participantNames = if (participantNamesString != null) {
                    // Names are split on commas without trimming, so "a,b" gives two entries and
                    // an empty string gives a one-element list holding an empty string.
                    ImmutableLists.toImmutableList(participantNamesString.split(","))
                } else {
                    ImmutableLists.immutableListOf<String>()
                }
                val args = ChatRoomArgs(variant, chatRoomId, jobId, participantNames)
                ChatRoomNavArgs(args)
                ChatRoomScreens.chatRoomScreen(first as UiModifier, args, second as Navigator, composer, 0)
            }

            8 -> {
                val page = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val flags = (p4 as Number).toInt()
                // page indexes the captured URL list directly, so a page outside the list's range
                // throws.
                val imageUrl = (first as List<*>)[page] as String
                // This outer group stays open for the whole branch and is closed by the last end
                // call at its bottom; the groups opened inside it must close in reverse order.
                composer.startReplaceGroup(-1827812283)
                val fillModifier = androidx.compose.foundation.layout.d_2.c(UiModifierRoot.INSTANCE, 1.0f)
                val onImageClick = second as Function2<Any?, Any?, Unit>?
                val clickEnabled = onImageClick != null
                composer.startReplaceGroup(-2068140198)
                // The page counts as changed in two ways: if flags masked with 0x70 and then xored
                // with 0x30 exceed 32, the composer's changedInt check decides, and if flags
                // masked with 0x30 equal 32 it is changed outright. For example, flags 0 gives 48
                // and defers to changedInt, flags 32 gives 16 but matches the second test, and
                // flags 16 passes neither test, so the page alone never rebuilds the callback.
                val invalid = composer.changed(onImageClick) or composer.changed(imageUrl) or
                    ((((flags and 0x70) xor 0x30) > 32 && composer.changedInt(page)) || (flags and 0x30) == 32)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === ComposerMarkers.EMPTY) {
                    // The callback captures the possibly null handler, the URL and the page index.
                    onClick = ImageClickCallback(onImageClick, imageUrl, page)
                    composer.updateRememberedValue(onClick)
                }
                composer.end(false)
                // The remembered callback and the clickEnabled flag go in together; clickEnabled
                // is false whenever second is null.
                val clickableModifier = androidx.compose.foundation.c_2.c(
                    fillModifier,
                    null,
                    clickEnabled,
                    onClick as Function0<Unit>,
                    6
                )
                val colors = listOf(
                    ColorValue(Colors.fromArgb(4294967295L)),
                    ColorValue(Colors.fromArgb(4292730333L))
                )
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    clickableModifier,
                    GradientBrush(colors, null, 0L, 9187343241974906880L, 0),
                    null,
                    6
                )
                val contentScale = ContentScales.FILL
                // These two replaceable groups are closed by the pair of end calls after the image
                // content, so the image loader and request state sit inside both.
                composer.startReplaceableGroup(-1555574782)
                val transform = PainterDefaults.DEFAULT_TRANSFORM
                val alignment = Alignments.DEFAULT
                val equality = AsyncImages.DEFAULT_EQUALITY
                val imageLoader = AsyncImages.rememberImageLoader(ImageLoaderFactory.INSTANCE, composer)
                composer.startReplaceableGroup(-1545157471)
                // The request state is keyed by the URL, the default equality and the remembered
                // loader, so a new page URL gives a new request.
                val imageState = ImageRequestState(imageUrl, equality, imageLoader)
                val sizeDefault = SizeDefaults.DEFAULT
                AsyncImages.asyncImageContent(
                    imageState,
                    backgroundModifier,
                    transform,
                    null,
                    alignment,
                    contentScale,
                    1.0f,
                    null,
                    1,
                    true,
                    RenderDefaults.DEFAULT,
                    composer,
                    1572912,
                    0
                )
                composer.end(false)
                composer.end(false)
                val logger = Logger.DEFAULT
                composer.startReplaceGroup(957573528)
                // The log message object is remembered per URL, so a new LogMessage is made only
                // when the URL changes or on first composition.
                val messageInvalid = composer.changed(imageUrl)
                var message = composer.rememberedValue()
                if (messageInvalid || message === ComposerMarkers.EMPTY) {
                    message = LogMessage(imageUrl, 24)
                    composer.updateRememberedValue(message)
                }
                composer.end(false)
                // The message reaches the debug call as a function, not as a ready string, and is
                // logged under the ImageCarouselView tag.
                LoggerDefaults.debug(logger, "ImageCarouselView", message as Function0<Any?>)
                // Closes the outer group opened at the top of this branch.
                composer.end(false)
            }

            else -> {
                val composer = p3 as ComposerHandle
                // The lifecycle owner is read from the composition, so it reflects whatever owner
                // is provided where this content runs.
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                val screenState = first as LifecycleScreenState
                // The screen state's observer is attached to that owner before the screen content
                // is drawn with the same state object.
                LifecycleEffects.observeLifecycle(lifecycleOwner, screenState.observer, null, composer, 0, 4)
                LifecycleScreens.lifecycleScreen(second as UiModifier, screenState, composer, 0)
            }
        }
    }
}
