// Kinds 1, 2, 4, 6, 8, 9, 12, 13, 20 to 22, 26, 27 and 28 of DispatchAction (app/mapscreen/DispatchAction.kt), moved out
// unchanged; see the README for why they stay out of the build.
package app.mapscreen

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.exifinterface.media.ExifInterface
import app.chat.screen.ChatViewModel
import app.chat.list.UserChatListFlow
import app.chatnav.ChatAction
import app.chatnav.ChatNavAction
import app.compute.Computation
import app.flowstate.StateUpdate
import app.imagedecode.BitmapDecoder
import app.imagedecode.DecodeResult
import app.imagedecode.ExceptionCatchingSource
import app.imagedecode.ExifData
import app.imagedecode.ExifInputStream
import app.imagedecode.ExifMimeTypes
import app.imagedecode.ExifTransforms
import app.imagedecode.ResourceMetadata
import app.imageloading.Holder
import app.imagesize.Size
import app.imageutil.toPx
import app.jobpost.CreationFlow
import app.jobpost2.JobPostAction
import app.jobpost2.JobPostCreationState
import app.jobs.JobsHolder
import app.permissions.PermissionResultHolder
import app.photoflow.ImageRequestFlow
import app.profile.ProfileHolder
import app.receivers.DispatchReceiver
import app.reducers.StateReducer
import app.resolve.resolveValue
import app.results.ResultAction
import app.results.ResultHolder
import app.routing.navigateTo
import app.screens.ScreenActions
import app.userservices.UserServiceListViewModel
import app.values.ValueHolder
import kotlinx.coroutines.launch
import okio.buffer
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Runs the step for kind on target, casting target to the type that kind expects, so a mismatched
 * target fails with ClassCastException; kinds without a branch here return Unit.
 */
internal fun DispatchAction.movedKinds(): Any? {
        when (kind) {
            1 -> {
                val dispatch = target as ValueHolder
                return resolveValue(dispatch, dispatch.value)
            }

            // The event is tracked and the state updated before pick is called, so the state
            // change is already in place when the picker starts; FlowCallback kind 1 is what pick
            // is handed.
            2 -> {
                val dispatch = target as ImageRequestFlow
                dispatch.trackEvent("NewImageRequested")
                dispatch.updateState(StateUpdate(10))
                dispatch.imagePicker.value.pick(FlowCallback(dispatch, 1))
                return Unit
            }

            // Updates the state before refreshing the top bar, and returns true rather than Unit.
            4 -> {
                val dispatch = target as UserChatListFlow
                dispatch.updateState(StateReducer(15))
                dispatch.updateTopBar(); return true
            }

            6 -> {
                (target as ScreenActions).viewModel.navigator().navigateBack(); return Unit
            }

            // Launches with every permission name in the holder; a null launcher makes the elvis
            // branch throw IllegalStateException rather than return quietly.
            8 -> {
                val dispatch = target as PermissionResultHolder
                dispatch.launcher?.launch(dispatch.permissions.map { it.permission }.toTypedArray())
                    ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
                return Unit
            }

            9 -> {
                val dispatch = (target as UserServiceListViewModel).navigator()
                // A fresh ResultHolder is made on each call and handed on through ResultAction.
                val resultHolder = ResultHolder()
                navigateTo(dispatch, ResultAction(resultHolder)); return Unit
            }

            12 -> {
                val viewModel = (target as ChatViewModel).viewModel
                // The chat id is read from the view model's state at call time, so navigation uses
                // the id current when the action runs.
                navigateTo(viewModel.navigator(), ChatNavAction(ChatAction(viewModel.state.value.id))); return Unit
            }

            13 -> {
                (target as ProfileHolder).viewModel.navigator.value.navigateBack(); return Unit
            }

            20 -> {
                val dispatch = (target as app.matches.MatchesListViewModel).navigator()
                val creationState = JobPostCreationState()
                navigateTo(dispatch, JobPostAction(creationState)); return Unit
            }

            21 -> {
                (target as JobsHolder).viewModel.navigator().navigateBack(); return Unit
            }

            22 -> return (target as Computation).compute()

            26 -> return (target as Holder).imageRequest.value

            27 -> return (target as DispatchReceiver).state.value

            // Decodes in two passes over one buffered stream: bounds and EXIF come from peeked
            // copies, then the real decode reads the stream itself with sample size, scaling and
            // config chosen from them.
            28 -> {
                val options = BitmapFactory.Options()
                val dispatch = target as BitmapDecoder
                val holder = dispatch.source
                // Its exception field is checked after each pass over the stream and rethrown, so
                // a read failure surfaces as that exception.
                val dispatch_1 = ExceptionCatchingSource(holder.source())
                val dispatch_2 = dispatch_1.buffer()
                options.inJustDecodeBounds = true
                // Read only the bounds from a peeked copy so the real stream stays unread
                BitmapFactory.decodeStream(dispatch_2.peek().inputStream(), null, options)
                dispatch_1.exception?.let { throw it }
                // Reset before the second decode; left true, decodeStream would again return only
                // the bounds and no bitmap.
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Policy ordinal 0 reads no EXIF, 1 reads it only for a MIME type in
                // ExifMimeTypes.supported, 2 reads it for any type; a null MIME type under 1 also
                // gives ExifData.NONE.
                val exifData = when (val policy = dispatch.exifPolicy.ordinal) {
                    0 -> ExifData.NONE
                    1, 2 -> if (policy == 1 && (mimeType == null || mimeType !in ExifMimeTypes.supported)) {
                        ExifData.NONE
                    } else {
                        val exif = ExifInterface(ExifInputStream(dispatch_2.peek().inputStream()))
                        // Orientations 2, 4, 5 and 7 are mirrored
                        val isFlipped = when (exif.getAttributeInt("Orientation", 1)) {
                            2, 7, 4, 5 -> true
                            else -> false
                        }
                        // Orientation 7, for example, is flipped and rotated 90, and 4 is flipped
                        // and rotated 180; a missing tag defaults to 1, giving neither.
                        val rotation = when (exif.getAttributeInt("Orientation", 1)) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        ExifData(rotation, isFlipped)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                dispatch_1.exception?.let { throw it }
                options.inMutable = false
                val decodeOptions = dispatch.options
                decodeOptions.colorSpace?.let { options.inPreferredColorSpace = it }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                var config = decodeOptions.config
                // The output bitmap below takes the decoded config and is drawn into through a
                // Canvas, which a HARDWARE bitmap does not allow, so null or HARDWARE becomes
                // ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only for JPEG, which carries no alpha, at two bytes a pixel
                // instead of four.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // outConfig from the bounds pass keeps an RGBA_F16 source at F16 unless a HARDWARE
                // config was chosen.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = holder.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource at original size is decoded at full resolution and scaled by density
                // alone: a 160 dpi resource on a 480 dpi display comes out three times larger.
                if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // The requested size applies after rotation, so width and height swap for
                        // 90 and 270: a 4000x3000 image rotated 90 is matched as 3000x4000.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == Size.ORIGINAL) srcWidth else toPx(size.width, scale)
                        val dstHeight = if (size == Size.ORIGINAL) srcHeight else toPx(size.height, scale)
                        // Integer division then highestOneBit gives a power of two: 4000x3000 into
                        // 1000x1000 gives 4 and 2, so ordinal 0 takes 2 and ordinal 1 takes 4; a
                        // source smaller than the target gives 0, raised to 1 below.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> min(widthSample, heightSample)
                            1 -> max(widthSample, heightSample)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) sampleSize = 1
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // The scale left after sampling: with sample 2, 4000x3000 becomes
                        // 2000x1500 against 1000x1000, giving 0.5 and about 0.67; ordinal 0 takes
                        // the larger, ordinal 1 the smaller.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var scaleFactor = when (scale.ordinal) {
                            0 -> max(widthScale, heightScale)
                            1 -> min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (decodeOptions.allowInexactSize && scaleFactor > 1.0) scaleFactor = 1.0
                        options.inScaled = scaleFactor != 1.0
                        if (options.inScaled) {
                            // The remaining scale is expressed as a density ratio
                            if (scaleFactor > 1.0) {
                                // Int.MAX_VALUE goes on the target side when enlarging so neither
                                // density leaves Int range: a factor of 2 gives a source density
                                // of about half of Int.MAX_VALUE.
                                options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                            }
                        }
                    } else {
                        // Unknown bounds (zero or negative) decode at full size without scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered stream after this pass; the earlier passes read peeked
                // copies, so this one starts from the first byte.
                val decoded = dispatch_2.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                dispatch_1.exception?.let { throw it }
                var bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The bitmap's density matches the display's, so the BitmapDrawable built with the
                // same resources applies no further density scaling.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    // The flip is posted before the rotation, both about the center; rotating
                    // 400x200 by 90 maps the rectangle to left 100, top -100, which the translate
                    // below moves back to the origin.
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rectF)
                    if (rectF.left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-rectF.left, -rectF.top)
                    }
                    // 90 and 270 swap the output's width and height; a bitmap with no config falls
                    // back to ARGB_8888.
                    val output = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(output).drawBitmap(bitmap, matrix, ExifTransforms.paint)
                    bitmap.recycle()
                    bitmap = output
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // True when the decode was subsampled or density-scaled; the resource branch
                // always sets inScaled, so its results report true even at equal densities.
                val dispatch_3 = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(drawable, dispatch_3)
            }
        }
        return Unit
}
