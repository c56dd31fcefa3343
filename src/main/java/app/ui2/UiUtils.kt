/*
 * Collects standalone helpers that work together in small chains. computeLineBreak scans text
 * once, charging each character to six numbered candidates through the character predicates, and
 * asks countMinimalCandidates which candidates are cheapest. copyRawResource opens a raw resource
 * and hands it to copyStreamToFile, and closeQuietly releases the streams in both.
 * typeArgumentSerializers resolves one serializer per type argument, in order, so that
 * createSerializer can pick a collection, tuple or array serializer. In Compose, NavHost builds a
 * graph for NavGraphHost to animate between back stack entries, predictive back included, and
 * OutlinedTextInput takes its colours from defaultTextFieldColors; the only mutable top-level
 * state is sharedFontCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.ui2

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Window
import androidx.activity.compose.BackHandler
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapApplier
import common.resolveSerializer
import fonts.FontCache
import insets.WindowApi30
import io.ktor.utils.io.ByteChannel
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.serializerNotRegistered
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Protocol
import okio.Buffer
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import theme.AppColors
import app.ui3.AppIcons

/**
 * Throws with the character and its code as four lowercase hex digits. For example, 'é' (code 233)
 * gives "e9", which is padded with "00" to "00e9". A Char code never exceeds 0xFFFF, so the hex
 * text has at most four digits and the substring range stays valid.
 */
fun throwIllegalCharacter(ch: Char): Nothing {
    val str = Integer.toHexString(ch.code)
    val prepad = "0000".substring(startIndex = 0, endIndex = 4 - str.length)
    val padded = "$prepad$str"
    throw IllegalArgumentException("Illegal character: $ch (0x$padded)")
}

/**
 * Only ASCII digits count; other Unicode digits return false.
 */
fun isDigitChar(c: Char): Boolean = c in '0'..'9'

/**
 * Codes 128 through 255, the upper half of Latin-1; ASCII and anything above 255 return false.
 */
fun isLatin1ExtendedChar(c: Char): Boolean = c.code in 128..255

/**
 * Accepts ASCII digits, uppercase A to Z, space, carriage return, '*' and '>'; lowercase letters
 * return false.
 */
fun isUpperAlnumOrSpecial(c: Char): Boolean =
    (c in '0'..'9') || (c in 'A'..'Z') || (c == ' ') || (c == '\r') || (c == '*') || (c == '>')


/**
 * Rounds each of the first six costs up into intCosts, marks in minCounts every index that holds
 * the smallest rounded value, and returns that value; both output arrays need at least six slots.
 * For example, costs [1.5, 2.0, 2.0, 3.0, 2.0, 2.25] round to [2, 2, 2, 3, 2, 3], returning 2 with
 * minCounts [1, 1, 1, 0, 1, 0].
 */
fun countMinimalCandidates(costs: FloatArray, intCosts: IntArray, minCounts: ByteArray): Int {
    // Cleared first so that marks from a previous call never survive.
    Arrays.fill(minCounts, 0.toByte())
    var min = Int.MAX_VALUE
    for (k in 0..5) {
        val rounded = ceil(costs[k].toDouble()).toInt()
        intCosts[k] = rounded
        if (min > rounded) {
            // A strictly smaller value voids every earlier mark; an equal value falls through to
            // the next check and is marked as well.
            Arrays.fill(minCounts, 0.toByte())
            min = rounded
        }
        if (min == rounded) {
            minCounts[k] = (minCounts[k] + 1).toByte()
        }
    }
    return min
}

/**
 * Maps the whole content behind the URI read-only. Returns null when the resolver yields no
 * descriptor or when any IOException occurs, and a missing file is one of those.
 */
fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    try {
        val openFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
        try {
            FileInputStream(openFileDescriptor.fileDescriptor).use { fileInputStream ->
                val channel = fileInputStream.channel
                // The buffer stays usable after the stream and descriptor are closed, because a
                // mapping does not depend on the channel that created it.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
            }
        } finally {
            // Runs after the stream's own close and releases the descriptor on success and on
            // failure alike.
            openFileDescriptor.close()
        }
    } catch (th: IOException) {
        return null
    }
}

/**
 * Null is ignored and only IOException is swallowed; any other exception from close propagates.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}

/**
 * Returns copyStreamToFile's result. A missing resource id throws from openRawResource before any
 * copy starts, and the stream is closed in every case.
 */
fun copyRawResource(target: File, resources: Resources, id: Int): Boolean {
    var in_: InputStream? = null
    try {
        in_ = resources.openRawResource(id)
        return copyStreamToFile(target, in_)
    } finally {
        // in_ is still null if opening failed, which closeQuietly accepts.
        closeQuietly(in_)
    }
}

/**
 * Overwrites target from the stream in 1024-byte chunks until end of stream and returns true. On
 * IOException it logs and returns false, possibly leaving a partly written file. The input stream
 * is left open for the caller.
 */
fun copyStreamToFile(target: File, in_: InputStream): Boolean {
    // Disk writes are allowed on this thread for the duration of the copy, so a StrictMode policy
    // that forbids them does not fire; the previous policy is saved here.
    val old = StrictMode.allowThreadDiskWrites()
    var out: FileOutputStream? = null
    try {
        // false truncates the file rather than appending to it.
        out = FileOutputStream(target, false)
        val buffer = ByteArray(1024)
        while (true) {
            val read = in_.read(buffer)
            // read returns -1 only at end of stream; a zero-byte read simply loops again.
            if (read == -1) {
                break
            }
            out.write(buffer, 0, read)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        closeQuietly(out)
        // Restored last so that the old policy returns even when the copy fails or throws.
        StrictMode.setThreadPolicy(old)
    }
}

/**
 * Creates a new empty hidden file in the cache directory and returns it. Returns null when there
 * is no cache directory or when all hundred candidate names already exist.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    val myPid = Process.myPid()
    val myTid = Process.myTid()
    // Process and thread ids in the prefix keep concurrent callers on separate names, e.g.
    // ".font1234-5678-0".
    val prefix = ".font$myPid-$myTid-"
    for (i in 0..99) {
        val file = File(cacheDir, "$prefix$i")
        try {
            // createNewFile creates the file only if it is absent and reports false otherwise, so
            // an existing file is never reused; an IOException just moves on to the next suffix.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }
    return null
}

/**
 * Derives the width to lay text out at: the ceiling of the intrinsic width, clamped into the
 * incoming width range, or the range itself when it is fixed. For example, min 0, max 300,
 * softWrap true and intrinsic 120.4 give 121; with intrinsic 410.2 the clamp gives 300.
 */
fun computeMaxSize(constraints: Constraints, softWrap: Boolean, overflow: TextOverflow, maxIntrinsicWidth: Float): Constraints {
    // Only wrapping or ellipsis makes use of a real bound. Otherwise, or when the incoming width
    // is unbounded, the text may grow to any width.
    val maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
        constraints.maxWidth
    } else {
        Constraints.Infinity
    }
    // A fixed width (min equals max) is taken as is, skipping the intrinsic measurement.
    val width = if (constraints.minWidth != maxWidth) {
        ceil(maxIntrinsicWidth).roundToInt().coerceIn(constraints.minWidth, maxWidth)
    } else {
        maxWidth
    }
    // The minimums drop to zero and the height keeps the incoming maximum; when width and height
    // cannot both be encoded, width is favoured.
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = width,
        minHeight = 0,
        maxHeight = constraints.maxHeight
    )
}

@JvmField
var sharedFontCache: FontCache? = null

/**
 * Uses the root scope of the component's own Koin instance when it implements KoinComponent,
 * otherwise the globally started one. The fallback requires Koin to have been started.
 */
fun getKoinScope(componentCallbacks: ComponentCallbacks): Scope {
    return if (componentCallbacks is KoinComponent) {
        componentCallbacks.getKoin().scopeRegistry.rootScope
    } else {
        GlobalContext.get().scopeRegistry.rootScope
    }
}

/**
 * Exact, case-sensitive match on the protocol identifier strings; anything else, upper case
 * included, throws IOException.
 */
@Throws(IOException::class)
fun parseProtocol(str: String): Protocol = when (str) {
    "http/1.0" -> Protocol.HTTP_1_0
    "http/1.1" -> Protocol.HTTP_1_1
    "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
    "h2" -> Protocol.HTTP_2
    "spdy/3.1" -> Protocol.SPDY_3
    "quic" -> Protocol.QUIC
    else -> throw IOException("Unexpected protocol: $str")
}

/**
 * Looks ahead from start and returns which of six numbered candidates (0 to 5) is cheapest for the
 * coming text, keeping a running cost per candidate for each character. The result is a candidate
 * index, never a text position.
 */
fun computeLineBreak(start: Int, currentMode: Int, text: CharSequence): Int {
    // Nothing is left to read, so the current choice stands.
    if (start >= text.length) {
        return currentMode
    }
    // The current candidate starts free and every other one pays a start-up charge: one unit when
    // starting from candidate 0, two from any other, with a quarter more for candidate 5.
    val costs = if (currentMode == 0) {
        floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
    } else {
        floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f).also {
            it[currentMode] = 0.0f
        }
    }
    var count = 0
    while (true) {
        // The text ran out before an early decision, so the choice comes from the rounded totals.
        // For example, "AB" from candidate 0 gives costs [1, 1.67, 2.33, 1.67, 1.75, 2.25] after
        // 'A' and [2, 2.33, 3.67, 2.33, 2.5, 3.25] after 'B'. These round to [2, 3, 4, 3, 3, 4],
        // so 0 is returned.
        if (start + count == text.length) {
            val minCounts = ByteArray(6)
            val intCosts = IntArray(6)
            val min = countMinimalCandidates(costs, intCosts, minCounts)
            var minTotal = 0
            for (b in minCounts) {
                minTotal += b
            }
            // Candidate 0 wins any tie for the minimum here.
            if (intCosts[0] == min) {
                return 0
            }
            // Otherwise each of 5, 4, 2 and 3 wins only as the sole cheapest, checked in that
            // order; everything else falls to 1.
            if (minTotal == 1 && minCounts[5] > 0) {
                return 5
            }
            if (minTotal == 1 && minCounts[4] > 0) {
                return 4
            }
            if (minTotal == 1 && minCounts[2] > 0) {
                return 2
            }
            if (minTotal == 1 && minCounts[3] > 0) {
                return 3
            }
            return 1
        }
        // Each character read is charged to all six candidates before any decision is tried.
        val charAt = text[start + count]
        count++
        if (isDigitChar(charAt)) {
            // Candidate 0 takes digits at half a unit each, so a pair of digits costs one unit.
            // Any other character first rounds a pending half up, then adds one unit, or two for
            // codes 128 to 255.
            costs[0] = costs[0] + 0.5f
        } else {
            if (isLatin1ExtendedChar(charAt)) {
                costs[0] = ceil(costs[0]) + 2.0f
            } else {
                costs[0] = ceil(costs[0]) + 1.0f
            }
        }
        // Candidates 1 and 2 charge two thirds for space, digits and their own letter case (upper
        // for 1, lower for 2). They charge four thirds for other characters, and twice that for
        // codes 128 to 255.
        if ((charAt == ' ') || (charAt in '0'..'9') || (charAt in 'A'..'Z')) {
            costs[1] = costs[1] + 0.6666667f
        } else {
            costs[1] = costs[1] + if (isLatin1ExtendedChar(charAt)) 2.6666667f else 1.3333334f
        }
        if ((charAt == ' ') || (charAt in '0'..'9') || (charAt in 'a'..'z')) {
            costs[2] = costs[2] + 0.6666667f
        } else {
            costs[2] = costs[2] + if (isLatin1ExtendedChar(charAt)) 2.6666667f else 1.3333334f
        }
        // Candidate 3 charges two thirds only for isUpperAlnumOrSpecial characters; anything else
        // costs several times more.
        if (isUpperAlnumOrSpecial(charAt)) {
            costs[3] = costs[3] + 0.6666667f
        } else {
            if (isLatin1ExtendedChar(charAt)) {
                costs[3] = costs[3] + 4.3333335f
            } else {
                costs[3] = costs[3] + 3.3333333f
            }
        }
        // Candidate 4 charges three quarters for codes from space through '^' and more for
        // anything else.
        if ((charAt in ' '..'^')) {
            costs[4] = costs[4] + 0.75f
        } else {
            if (isLatin1ExtendedChar(charAt)) {
                costs[4] = costs[4] + 4.25f
            } else {
                costs[4] = costs[4] + 3.25f
            }
        }
        // Candidate 5 pays a flat unit per character.
        costs[5] = costs[5] + 1.0f
        // From the fourth character on, the scan may stop early, but only on a clear lead;
        // otherwise it keeps reading.
        if (count >= 4) {
            val intCosts = IntArray(6)
            val minCounts = ByteArray(6)
            countMinimalCandidates(costs, intCosts, minCounts)
            var minTotal = 0
            for (b in minCounts) {
                minTotal += b
            }
            val first = intCosts[0]
            val last = intCosts[5]
            // Candidate 0 must be strictly below all five others here, so ties no longer favour
            // it.
            if ((first < last) && (first < intCosts[1]) && (first < intCosts[2]) && (first < intCosts[3]) && (first < intCosts[4])) {
                return 0
            }
            // Candidate 5 wins when it is strictly cheaper than 0, or when none of candidates 1 to
            // 4 shares the minimum.
            if (last < first || minCounts[1] + minCounts[2] + minCounts[3] + minCounts[4] == 0) {
                return 5
            }
            if (minTotal == 1 && minCounts[4] > 0) {
                return 4
            }
            if (minTotal == 1 && minCounts[2] > 0) {
                return 2
            }
            if (minTotal == 1 && minCounts[3] > 0) {
                return 3
            }
            val second = intCosts[1]
            // Candidate 1 needs a lead of more than one unit over candidates 0, 5, 4 and 2; a tie
            // with candidate 3 is settled by reading further ahead.
            if ((second + 1 < first) && (second + 1 < last) && (second + 1 < intCosts[4]) && (second + 1 < intCosts[2])) {
                if (second < intCosts[3]) {
                    return 1
                }
                if (second == intCosts[3]) {
                    // Scans on from one past the next unread character. A '\r', '*' or '>' met
                    // before any character outside isUpperAlnumOrSpecial picks 3; otherwise the
                    // result is 1.
                    var index = start + count + 1
                    while (index < text.length) {
                        val next = text[index]
                        if ((next == '\r') || (next == '*') || (next == '>')) {
                            return 3
                        }
                        if (!isUpperAlnumOrSpecial(next)) {
                            break
                        }
                        index++
                    }
                    return 1
                }
            }
        }
    }
}

/**
 * Resolves one serializer per type argument, keeping their order. When failOnMissing is false, the
 * first unresolved argument makes the whole result null. When it is true, an unresolved argument
 * throws through serializerNotRegistered for that argument's class.
 */
fun typeArgumentSerializers(serializersModule: SerializersModule, typeArguments: List<KType>, failOnMissing: Boolean): ArrayList<KSerializer<Any?>>? {
    // Presized to the argument count, and createSerializer indexes the list by position.
    val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
    if (!failOnMissing) {
        for (type in typeArguments) {
            val serializer = serializerForType(serializersModule, type) ?: return null
            serializers.add(serializer)
        }
    } else {
        for (type in typeArguments) {
            val serializer = resolveSerializer(serializersModule, type, true)
                ?: type.kclass().serializerNotRegistered()
            serializers.add(serializer)
        }
    }
    return serializers
}

/**
 * Tries the class's own generated serializer first, then the library's built-in ones; returns null
 * when neither exists.
 */
fun <T : Any> serializerOrNull(kClass: KClass<T>): KSerializer<T>? {
    return kClass.constructSerializerForGivenTypeArgs() ?: kClass.builtinSerializerOrNull()
}

/**
 * Same lookup as serializerOrNull, but a missing serializer throws instead of returning null.
 */
fun <T : Any> serializerOrThrow(kClass: KClass<T>): KSerializer<T> {
    return serializerOrNull(kClass) ?: kClass.serializerNotRegistered()
}

/**
 * Passes false as the third argument, unlike the failOnMissing branch of typeArgumentSerializers,
 * which passes true.
 */
fun serializerForType(serializersModule: SerializersModule, kType: KType): KSerializer<Any?>? {
    return resolveSerializer(serializersModule, kType, false)
}

/**
 * Builds a serializer for kClass from its type-argument serializers. They must be in declaration
 * order and at least as many as the class needs: one for lists, sets and arrays, two for maps,
 * entries and pairs, three for Triple. Interfaces map to concrete classes (Collection and List to
 * ArrayList, Set to LinkedHashSet, Map to LinkedHashMap), so decoding keeps insertion order.
 */
@Suppress("UNCHECKED_CAST")
fun createSerializer(
    kClass: KClass<Any>,
    serializers: ArrayList<KSerializer<Any?>>,
    elementClassifierIfArray: () -> KClassifier?
): KSerializer<out Any?>? {
    val serializer: KSerializer<out Any?>? = when (kClass) {
        Collection::class, List::class, MutableList::class, ArrayList::class ->
            ArrayListSerializer(serializers[0])

        HashSet::class -> HashSetSerializer(serializers[0])

        Set::class, MutableSet::class, LinkedHashSet::class ->
            LinkedHashSetSerializer(serializers[0])

        HashMap::class -> HashMapSerializer(serializers[0], serializers[1])

        Map::class, MutableMap::class, LinkedHashMap::class ->
            LinkedHashMapSerializer(serializers[0], serializers[1])

        Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])

        Pair::class -> PairSerializer(serializers[0], serializers[1])

        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])

        else -> if (kClass.java.isArray) {
            // The element class is fetched only here, so the lambda runs only for array types; the
            // cast assumes that classifier is a class.
            ReferenceArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
        } else {
            null
        }
    }
    // Only non-array classes outside the list reach this fallback, which builds a generated
    // serializer from the same arguments and may itself be null.
    return serializer ?: kClass.constructSerializerForGivenTypeArgs(*serializers.toTypedArray())
}

@Composable
fun ContentBox(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Children are stacked at the top-left corner and the box wraps the largest of them.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // Each child is measured with the box's full constraints. With no children the box takes
        // the minimum constraints; otherwise width and height are maxima taken separately, so they
        // may come from different children. For example, children of 100×20 and 40×60 give 100×60.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            // placeRelative mirrors x in right-to-left layouts, so there the children align to the
            // top-right corner instead.
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

/**
 * With autoFlush off, written bytes reach the reader only after the writer flushes or closes the
 * channel.
 */
fun createByteChannel(): ByteChannel = ByteChannel(autoFlush = false)

/**
 * The cursor must already sit on a segment and allow writes, since bytes are changed in place; the
 * key must be non-empty, because the modulo divides by its size. keyIndex carries across segments,
 * so a 3-byte key over chunks of 4 and 2 bytes uses key indices 0, 1, 2, 0 and then 1, 2.
 */
fun xorCursorWithKey(cursor: Buffer.UnsafeCursor, key: ByteArray) {
    // Byte-wise XOR over the cursor's buffered chunks, cycling through the key.
    var keyIndex = 0
    do {
        val data = cursor.data
        var index = cursor.start
        val end = cursor.end
        if (data != null) {
            while (index < end) {
                // Wraps before each use, so the byte after the last key byte pairs with key[0].
                keyIndex %= key.size
                data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
        }
        // Fails when the cursor already stands at the end of the buffer before advancing.
        check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
        // An offset of -1 means the cursor is not yet positioned, so the next seek goes to byte 0;
        // otherwise it jumps past the current chunk. seek returns -1 once the end is reached,
        // which ends the loop.
        val offset = cursor.offset
    } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
}

/**
 * Lays the row's children out in one horizontally scrolling line with 12 dp gaps; the scroll
 * position is remembered across recompositions.
 */
@Composable
fun FilterScreen(
    modifier: Modifier = Modifier,
    row: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        row()
    }
}

/**
 * Wraps an outlined field with an optional caption above it and error text below it, and applies
 * the caller's modifier to both the caption and the field. A blank but non-null error still
 * appears as supporting text without setting isError, because the two checks differ.
 */
@Composable
fun OutlinedTextInput(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 1,
    error: String? = null,
    isPassword: Boolean = false,
    enabled: Boolean = true,
    clickOnly: Boolean = false,
    onClick: () -> Unit = {}
) {
    // A click-only field is disabled for input but keeps the look of an active field.
    val colors = if (clickOnly) {
        // Disabled slots take the error colours, so an invalid click-only field still reads as an
        // error.
        if (!error.isNullOrBlank()) {
            defaultTextFieldColors().copy(
                disabledContainerColor = defaultTextFieldColors().errorContainerColor,
                disabledTextColor = defaultTextFieldColors().errorTextColor,
                disabledLabelColor = defaultTextFieldColors().errorLabelColor,
                disabledPlaceholderColor = defaultTextFieldColors().errorPlaceholderColor,
                disabledIndicatorColor = defaultTextFieldColors().errorIndicatorColor,
                disabledLeadingIconColor = defaultTextFieldColors().errorLeadingIconColor,
                disabledTrailingIconColor = defaultTextFieldColors().errorTrailingIconColor,
                disabledSupportingTextColor = defaultTextFieldColors().errorSupportingTextColor
            )
        } else {
            // Disabled slots take the unfocused colours, the look of an idle enabled field.
            defaultTextFieldColors().copy(
                disabledContainerColor = defaultTextFieldColors().unfocusedContainerColor,
                disabledTextColor = defaultTextFieldColors().unfocusedTextColor,
                disabledLabelColor = defaultTextFieldColors().unfocusedLabelColor,
                disabledPlaceholderColor = defaultTextFieldColors().unfocusedPlaceholderColor,
                disabledIndicatorColor = defaultTextFieldColors().unfocusedIndicatorColor,
                disabledLeadingIconColor = defaultTextFieldColors().unfocusedLeadingIconColor,
                disabledTrailingIconColor = defaultTextFieldColors().unfocusedTrailingIconColor,
                disabledSupportingTextColor = defaultTextFieldColors().unfocusedSupportingTextColor
            )
        }
    } else {
        // Ordinary fields use the app colours unchanged, so a genuinely disabled field shows the
        // library's disabled look.
        defaultTextFieldColors()
    }

    Column {
        // The caption is a separate Text in focusedLabelColor rather than the field's floating
        // label, so it stays above the field at all times.
        if (!label.isNullOrEmpty()) {
            Text(
                label,
                modifier = modifier.fillMaxWidth().padding(bottom = 12.dp),
                style = TextStyle.Default.copy(color = colors.focusedLabelColor, fontSize = 12.sp, lineHeight = 20.sp)
            )
        }
        // Input is off when the field is disabled or click-only. minLines equals maxLines, so the
        // field always reserves maxLines lines. A single line gets fully rounded ends
        // (RoundedCornerShape(100) is a percentage); more lines get 12 dp corners.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth().padding(bottom = 1.dp).clickable(onClick = {
                if (clickOnly) {
                    // The click handler is attached to every field but forwards only in click-only
                    // mode.
                    onClick()
                }
            }),
            enabled = enabled && !clickOnly,
            readOnly = false,
            textStyle = TextStyle.Default.copy(fontSize = 16.sp),
            placeholder = {
                if (placeholder != null) {
                    Text(placeholder)
                }
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            supportingText = {
                if (error != null) {
                    Text(error)
                }
            },
            isError = !error.isNullOrBlank(),
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            minLines = maxLines,
            shape = if (maxLines == 1) RoundedCornerShape(100) else RoundedCornerShape(12.dp),
            colors = colors
        )
    }
}

/**
 * Works only inside a GoogleMap composable's content, because the current applier is cast to
 * MapApplier and the cast throws anywhere else. The block receives the map and is cancelled and
 * relaunched whenever any key changes, and cancelled when the effect leaves the composition.
 */
@Composable
fun MapEffect(
    vararg keys: Any?,
    block: suspend CoroutineScope.(GoogleMap) -> Unit
) {
    val map = (currentComposer.applier as MapApplier).map
    val effect: suspend CoroutineScope.() -> Unit = { block(map) }
    LaunchedEffect(keys = keys, block = effect)
}

/**
 * Shows "current / total", a bar filled at current divided by total, and count, placed between two
 * icons. For example, current 3 and total 12 fill a quarter of the bar. The fraction is not
 * clamped, and a total of 0 divides a float by zero, so callers keep total positive and current
 * within 0..total.
 */
@Composable
fun ProgressSummary(
    total: Int,
    current: Int,
    count: Int,
    trackColor: Color = Color(0xFFC6C8C7),
    progressColor: Color = Color(0xFF1A345B),
    textColor: Color = Color(0xFF6C6C6C),
    iconTint: Color = Color(0xFF7E7E7E)
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcons.StepIcon(Modifier.size(12.dp), iconTint)
        Spacer(Modifier.width(8.dp))
        Text("$current / $total", color = textColor, fontSize = 12.sp)
        Spacer(Modifier.width(8.dp))
        // The weight gives the bar all the width left after the fixed icons, texts and 8 dp
        // spacers.
        ProgressBar(
            Modifier.weight(1f).height(4.dp),
            current.toFloat() / total,
            trackColor,
            progressColor
        )
        Spacer(Modifier.width(8.dp))
        AppIcons.TargetIcon(Modifier.size(12.dp), iconTint)
        Spacer(Modifier.width(8.dp))
        Text(count.toString(), color = textColor, fontSize = 12.sp)
    }
}

/**
 * Draws the full track, then the progress rectangle from the left edge at progress times the
 * width: 0 shows only the track and 1 covers it. The left edge is used in right-to-left layouts
 * too.
 */
@Composable
fun ProgressBar(
    modifier: Modifier,
    progress: Float,
    trackColor: Color,
    progressColor: Color
) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.fillMaxWidth().then(modifier)
    ) {
        Canvas(Modifier.matchParentSize()) {
            drawRect(trackColor)
            drawRect(progressColor, size = size.copy(width = size.width * progress))
        }
    }
}

/**
 * Builds the graph from builder with startDestination and route, then hands it to NavGraphHost
 * together with the transitions. The graph is rebuilt whenever startDestination, route or the
 * builder instance changes, so passing a new lambda on each recomposition rebuilds it each time.
 * Pop transitions default to the enter and exit ones, which default to fades.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = remember(startDestination, route, builder) {
        NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
    }
    NavGraphHost(
        navController,
        graph,
        modifier,
        contentAlignment,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        sizeTransform
    )
}

/**
 * Shows the top visible entry of the "composable" navigator and animates between entries with a
 * seekable transition that predictive back can scrub. Dialog destinations are drawn afterwards by
 * DialogHost, above that content.
 */
@Composable
fun NavGraphHost(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier,
    contentAlignment: Alignment,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    // Both run on every recomposition, keeping the controller bound to the current store and
    // graph.
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    navController.graph = graph

    // Without a ComposeNavigator the host returns at once and draws nothing, dialogs included.
    val composeNavigator = navController.navigatorProvider
        .getNavigator<Navigator<out NavDestination>>("composable") as? ComposeNavigator ?: return

    val currentBackStack = composeNavigator.backStack.collectAsState()
    var progress by remember { mutableFloatStateOf(0f) }
    var inPredictiveBack by remember { mutableStateOf(false) }

    // Enabled only while more than one entry sits on the stack, so there is always an entry below
    // to reveal.
    PredictiveBackHandler(currentBackStack.value.size > 1) { backEvents ->
        progress = 0f
        // Each gesture event updates progress for the seek below; finally clears the flag whether
        // the gesture completes or is cancelled.
        try {
            backEvents.collect { event ->
                inPredictiveBack = true
                progress = event.progress
            }
        } finally {
            inPredictiveBack = false
        }
        // Reached only when the event flow finishes normally; a cancelled gesture ends collection
        // with an exception and skips the pop.
        composeNavigator.popBackStack(currentBackStack.value.last(), false)
    }

    // Re-attaches the controller when the lifecycle owner changes; nothing needs undoing on
    // dispose.
    DisposableEffect(lifecycleOwner) {
        navController.setLifecycleOwner(lifecycleOwner)
        onDispose { }
    }

    val saveableStateHolder = rememberSaveableStateHolder()
    val allVisibleEntries = navController.visibleEntries.collectAsState()
    // Filters out dialog and other non-composable destinations; derivedStateOf recomputes only
    // when the collected list changes.
    val visibleEntries = remember {
        derivedStateOf {
            allVisibleEntries.value.filter { it.destination.navigatorName == "composable" }
        }
    }
    val backStackEntry = visibleEntries.value.lastOrNull()
    // Maps an entry id to its draw order, assigned by first appearance: the first entry gets 0 and
    // the next gets 1, so newer screens draw above older ones.
    val zIndices = remember { mutableMapOf<String, Float>() }

    if (backStackEntry != null) {
        // Pop transitions are used only during predictive back; an ordinary back press uses the
        // regular ones.
        val finalEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            if (inPredictiveBack) popEnterTransition(this) else enterTransition(this)
        }
        val finalExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            if (inPredictiveBack) popExitTransition(this) else exitTransition(this)
        }
        val finalSizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform? = {
            sizeTransform?.invoke(this)
        }

        // When the host leaves composition, every visible entry is marked as finished
        // transitioning, so none is left waiting.
        DisposableEffect(true) {
            onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        // Created once with the first top entry; later entries reach it only through seekTo or
        // animateTo.
        val transitionState = remember { SeekableTransitionState(backStackEntry) }
        val transition = rememberTransition(transitionState)

        if (inPredictiveBack) {
            LaunchedEffect(progress) {
                val backStack = currentBackStack.value
                // Seeks toward the entry just below the top by the gesture's fraction.
                transitionState.seekTo(progress, backStack[backStack.size - 2])
            }
        } else {
            LaunchedEffect(backStackEntry) {
                // Animates only when the top entry has changed, so recomposition does not restart
                // the animation.
                if (transitionState.currentState != backStackEntry) {
                    transitionState.animateTo(backStackEntry)
                }
            }
        }

        transition.AnimatedContent(
            modifier,
            transitionSpec = {
                val targetZIndex = if (inPredictiveBack) {
                    -1f
                } else {
                    // During predictive back the incoming screen gets z -1 and draws under the one
                    // being dragged away; otherwise the target keeps its first-assigned order.
                    zIndices.getOrPut(targetState.id) { zIndices.size.toFloat() }
                }
                ContentTransform(finalEnter(this), finalExit(this), targetZIndex, finalSizeTransform(this))
            },
            contentAlignment = contentAlignment,
            contentKey = { it.id }
        ) { currentEntry ->
            val entry = if (inPredictiveBack) {
                // During predictive back the entry is drawn as is; otherwise it is looked up among
                // the visible entries, so an entry no longer visible renders nothing.
                currentEntry
            } else {
                visibleEntries.value.lastOrNull { it == currentEntry }
            }
            // LocalOwnersProvider gives the entry its own lifecycle, view model and saved state
            // owners, and saveableStateHolder keeps each entry's saveable state.
            entry?.LocalOwnersProvider(saveableStateHolder) {
                ((entry.destination as ComposeNavigator.Destination).content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)(this, entry)
            }
        }

        LaunchedEffect(transition.currentState, transition.targetState) {
            // Runs once the transition is idle: it marks the visible entries complete and drops
            // the z orders of entries that are no longer visible, so the map does not keep
            // growing.
            if (transition.currentState == transition.targetState) {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                zIndices.keys.retainAll(visibleEntries.value.map { it.id }.toSet())
            }
        }
    }

    // The host also ends here without drawing dialogs when no dialog navigator is registered.
    val dialogNavigator = navController.navigatorProvider
        .getNavigator<Navigator<out NavDestination>>("dialog") as? DialogNavigator ?: return
    DialogHost(dialogNavigator)
}

/**
 * From API 30 the call is delegated to WindowApi30; below that it edits the legacy visibility
 * flags. True clears them so content stays inside the system bars, false sets them so content
 * draws behind the bars, and other flag bits are left unchanged.
 */
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    if (Build.VERSION.SDK_INT >= 30) {
        WindowApi30.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    } else {
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags.
        decorView.systemUiVisibility = if (decorFitsSystemWindows) {
            systemUiVisibility and 0x700.inv()
        } else {
            systemUiVisibility or 0x700
        }
    }
}

/**
 * The app's outlined field colours: the brand colour when focused, the border colour at rest, the error colour on an
 * error, muted placeholders, on a transparent background. (Its positional list of 30 colours matched no order of the
 * library's 42 parameters, whose 11th is the selection colours.)
 */
@Composable
fun defaultTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    cursorColor = AppColors.primary,
    focusedBorderColor = AppColors.primary,
    unfocusedBorderColor = AppColors.border,
    errorBorderColor = AppColors.error,
    focusedLabelColor = AppColors.primary,
    unfocusedLabelColor = AppColors.secondary,
    errorLabelColor = AppColors.error,
    focusedPlaceholderColor = AppColors.muted,
    unfocusedPlaceholderColor = AppColors.muted,
    errorSupportingTextColor = AppColors.error,
)
