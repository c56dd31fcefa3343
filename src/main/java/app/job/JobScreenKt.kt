/*
 * Gathers top-level helpers and Jetpack Compose UI pieces for the job screens. buildResourceUrl
 * turns a Ktor @Resource object into URL path segments and query parameters, and
 * parseHeaderValueList splits a header string into values and parameters through
 * addHeaderParameter and substringTrimmed. packFloats stores two floats in one Long, and
 * isFinitePair, isSpecifiedPair and isUnspecifiedPair test such a Long bit by bit. The composables
 * nest: BottomNavigationBar draws a BottomNavButton per item, each built from BottomNavItemIcon
 * and BottomNavLabel; OfferServicesSection uses JobTypeCard and JobTypeBadge; JobStateSection uses
 * JobSummaryCard; and JobSearchScreen pairs a map and MapCenterPin with LocationSelectionPanel.
 * The rest are small pointer-gesture, DataStore, search-filter, future and reflection utilities.
 */
@file:JvmName("JobScreenKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.job

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import android.webkit.WebView
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import bottombar.BottomBarState
import bottombar.BottomItem
import candidate.Candidate
import candidates.CandidateCard
import candidate.CandidateListState
import coil.compose.AsyncImage
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import common.DecorativeBackground
import components.ObserveLifecycle
import components.PrimaryButton
import components.SecondaryButton
import components.SwipeableCard
import dialogs.DialogContainer
import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPathPart
import io.ktor.resources.Resource
import io.ktor.resources.ResourceSerializationException
import io.ktor.resources.serialization.ResourcesFormat
import io.ktor.resources.serialization.ParametersEncoder
import io.ktor.util.StringValuesImpl
import app.service.creation.ServiceCreationState
import jobs.JobType
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import localization.Strings
import location.Address
import app.location.LocationViewState
import ai.ixrerio.navigation.Destination
import navigation.Navigator
import navigation.NavigatorImpl
import org.koin.androidx.compose.koinViewModel
import theme.AppColors
import app.ui3.AppIcons
import theme.AppTypography
import web.LoadingWebViewClient
import widgets.AppTextField
import widgets.CandidateCountsRow
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Encodes [resource] with [serializer] and writes the resulting path segments and the remaining
 * query parameters into [urlBuilder].
 */
fun <T> buildResourceUrl(
    resourcesFormat: ResourcesFormat,
    serializer: KSerializer<T>,
    resource: T,
    urlBuilder: URLBuilder
) {
    // Serializing the resource into a ParametersEncoder yields one pool of named string values;
    // both the path placeholders and the query string below draw from this same pool.
    val encoder = ParametersEncoder(resourcesFormat.serializersModule)
    serializer.serialize(encoder, resource)
    val parameters = encoder.parameters

    // The path pattern is assembled from the resource up through its parent resources.
    val pathBuilder = StringBuilder()
    // The walk starts at the resource's own descriptor and climbs through parent resources,
    // prepending each one's path, so the outermost parent's path ends up first.
    var current: SerialDescriptor? = serializer.descriptor
    while (current != null) {
        // first() throws NoSuchElementException if the starting descriptor has no @Resource
        // annotation; every later descriptor was picked for having one, so only the first step can
        // fail this way.
        val path = current.annotations.filterIsInstance<Resource>().first().path
        // A slash is inserted only when neither piece already supplies one. Example: child "{id}"
        // is written first, then parent "/users" arrives; "{id}" lacks a leading slash and
        // "/users" lacks a trailing one, so '/' goes in first and the result becomes
        // "/users/{id}".
        if (pathBuilder.isNotEmpty() && !pathBuilder.startsWith('/') && !path.endsWith('/')) {
            pathBuilder.insert(0, '/')
        }
        pathBuilder.insert(0, path)
        // A parent is an element whose own descriptor carries @Resource; no such element ends the
        // loop, and more than one is rejected because the chain must be linear.
        val parents = current.elementDescriptors.filter { element ->
            element.annotations.any { it is Resource }
        }
        if (parents.size > 1) {
            throw ResourceSerializationException("There are multiple parents for resource " + current.serialName)
        }
        current = parents.firstOrNull()
    }
    // The leading slash is removed so the split below does not start with an empty segment;
    // "/users/{id}" becomes "users/{id}".
    if (pathBuilder.startsWith('/')) {
        pathBuilder.deleteCharAt(0)
    }
    val pathPattern = pathBuilder.toString()

    // Insertion-ordered set of parameter names consumed by path placeholders; the query step skips
    // every value of these names.
    val usedForPathParameterNames = LinkedHashSet<String>()
    val pathSegments = ArrayList<String>()
    // split keeps empty strings, so a doubled or trailing slash in the pattern produces an empty
    // literal segment that is passed through as such.
    for (segment in pathPattern.split("/")) {
        val values: List<String>
        // Three placeholder forms are handled: "{name?}" optional, "{name...}" taking all values,
        // and "{name}" requiring exactly one value; anything else is a literal segment.
        if (segment.startsWith('{') && segment.endsWith('}')) {
            val key = segment.substring(1, segment.lastIndex)
            // Optional form: an absent name contributes no segment and is not marked as used, so
            // it cannot be filtered from the query; more than one value is an error.
            if (key.endsWith('?')) {
                val found = parameters.getAll(key.dropLast(1))
                if (found == null) {
                    values = emptyList()
                } else {
                    if (found.size > 1) {
                        throw ResourceSerializationException(
                            "Expect zero or one parameter with name: " + key.dropLast(1) +
                                ", but found " + found.size
                        )
                    }
                    usedForPathParameterNames.add(key.dropLast(1))
                    values = found
                }
            } else if (key.endsWith("...")) {
                usedForPathParameterNames.add(key.dropLast(3))
                values = parameters.getAll(key.dropLast(3)) ?: emptyList()
            } else {
                // Required form: a missing name or a count other than one throws. Example: "{id}"
                // with id=[5] yields the segment "5", while id=[5,6] fails with "but found 2".
                val found = parameters.getAll(key)
                if (found == null || found.size != 1) {
                    throw ResourceSerializationException(
                        "Expect exactly one parameter with name: " + key + ", but found " + (found?.size ?: 0)
                    )
                }
                usedForPathParameterNames.add(key)
                values = found
            }
        } else {
            // Literal text between slashes is copied unchanged and only encoded at the end.
            values = listOf(segment)
        }
        pathSegments.addAll(values)
    }
    // Each segment is percent-encoded on its own before being set as the builder's encoded path.
    urlBuilder.encodedPathSegments = pathSegments.map { it.encodeURLPathPart() }

    // Parameters consumed by the path are not repeated in the query.
    val queryValues = LinkedHashMap<String, List<String>>()
    // The inner filter tests only the key, so a parameter keeps either all its values or none.
    // Example: pool id=[5], page=[2] with pattern "users/{id}" leaves just page=[2] for the query.
    for (entry in parameters.entries()) {
        val kept = ArrayList<String>(entry.value.size)
        for (value in entry.value) {
            if (entry.key !in usedForPathParameterNames) {
                kept.add(value)
            }
        }
        // Names whose values were all consumed by the path are left out entirely instead of being
        // added with an empty list.
        if (kept.isNotEmpty()) {
            queryValues[entry.key] = kept
        }
    }
    // The first argument makes the appended names case-insensitive; the LinkedHashMap keeps the
    // encoder's parameter order in the query.
    urlBuilder.parameters.appendAll(StringValuesImpl(true, queryValues))
}

/** True when both floats packed into [packed] are finite. */
fun isFinitePair(packed: Long): Boolean {
    // Each 32-bit half holds a float's raw bits, as packFloats lays them out. Masking keeps the
    // IEEE 754 exponent bits, and XOR with the same mask turns a half to zero exactly when its
    // exponent is all ones, meaning infinity or NaN.
    val exponents = (packed and 0x7F8000007F800000L) xor 0x7F8000007F800000L
    // Zero-half test: bit 31 of each half is clear after the XOR, and subtracting 1 from a half
    // sets its top bit only when that half was zero, so the final AND is non-zero exactly when
    // some float is not finite. Example: packFloats(1f, Float.POSITIVE_INFINITY) leaves the low
    // half zero, and the check returns false.
    return (exponents.inv() and (exponents - 0x100000001L) and 0x8000000080000000UL.toLong()) == 0L
}

/** True when [packed] is not the packed "unspecified" value (two NaNs). */
fun isSpecifiedPair(packed: Long): Boolean {
    // Clearing both sign bits lets a negative NaN pattern match too; any other NaN payload in
    // either half counts as specified, because only the exact Float.NaN bit pattern in both halves
    // is compared.
    return (packed and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L
}

/** True when [packed] is the packed "unspecified" value (two NaNs). */
fun isUnspecifiedPair(packed: Long): Boolean {
    // Exact negation of isSpecifiedPair, using the same mask and pattern.
    return (packed and 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L
}

/**
 * Requires the navigator to be a NavigatorImpl; any other implementation fails the cast with
 * ClassCastException.
 */
fun navigateTo(navigator: Navigator, destination: Destination) {
    (navigator as NavigatorImpl).navigate(destination, false)
}

/**
 * Parses a comma separated header value list where each item may carry `;`-separated parameters,
 * optionally quoted.
 */
fun parseHeaderValueList(text: String?): List<HeaderValue> {
    // A null header yields an empty list and an empty string yields one too, since the loop body
    // never runs.
    if (text == null) {
        return emptyList()
    }
    // Lazy without locking: this function is the only user, and the list is only allocated once
    // the first item is found, so input without items returns the shared emptyList().
    val items = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<HeaderValue>() }
    var itemStart = 0
    while (itemStart <= text.lastIndex) {
        // Per-item parameter list, also created only when addHeaderParameter stores a named
        // parameter.
        val parameters = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<HeaderValueParam>() }
        // Index where the item's own value stops: the first ';'. It stays null when there are no
        // parameters, and the value then runs to the comma or the end of text.
        var valueEnd: Int? = null
        var position = itemStart
        scan@ while (true) {
            // Reaching the end of text closes the last item; its value is trimmed, so surrounding
            // spaces are dropped.
            if (position > text.lastIndex) {
                items.value.add(
                    HeaderValue(
                        substringTrimmed(text, itemStart, valueEnd ?: position),
                        if (parameters.isInitialized()) parameters.value else emptyList()
                    )
                )
                break@scan
            }
            val ch = text[position]
            // A comma outside a parameter closes the item; position moves past it so the next
            // outer pass starts on the following item.
            if (ch == ',') {
                items.value.add(
                    HeaderValue(
                        substringTrimmed(text, itemStart, valueEnd ?: position),
                        if (parameters.isInitialized()) parameters.value else emptyList()
                    )
                )
                position++
                break@scan
            }
            // A ';' starts a parameter; only the first one fixes valueEnd, so later parameters
            // never extend the item value.
            if (ch == ';') {
                if (valueEnd == null) {
                    valueEnd = position
                }
                position++
                val nameStart = position
                var index = nameStart
                // Scans the parameter name until '=', ';', ',' or the end of text; the name is
                // trimmed later in addHeaderParameter.
                while (true) {
                    // A name that runs to the end of text becomes a parameter with an empty value.
                    if (index > text.lastIndex) {
                        addHeaderParameter(parameters, text, nameStart, index, "")
                        break
                    }
                    val nameChar = text[index]
                    if (nameChar == '=') {
                        val valueStart = index + 1
                        val (parsedEnd, parsedValue) = when {
                            // '=' as the last character gives an empty value, with the position at
                            // the end of text.
                            text.length == valueStart -> Pair(valueStart, "")
                            // Only a quote directly after '=' starts a quoted value. Otherwise the
                            // value runs to the next ';' or ',' and is trimmed, so "q= 0.8 "
                            // yields "0.8".
                            text[valueStart] != '"' -> {
                                var valueIndex = valueStart
                                while (valueIndex <= text.lastIndex) {
                                    val valueChar = text[valueIndex]
                                    if (valueChar == ';' || valueChar == ',') {
                                        break
                                    }
                                    valueIndex++
                                }
                                Pair(valueIndex, substringTrimmed(text, valueStart, valueIndex))
                            }
                            else -> {
                                // Quoted value: backslash escapes the next character.
                                var valueIndex = index + 2
                                val builder = StringBuilder()
                                var closed: Pair<Int, String>? = null
                                while (valueIndex <= text.lastIndex) {
                                    val valueChar = text[valueIndex]
                                    // A quote ends the value only when followed by optional spaces
                                    // and then ';' or the end of text; otherwise it is appended as
                                    // an ordinary character.
                                    if (valueChar == '"') {
                                        var next = valueIndex + 1
                                        while (next < text.length && text[next] == ' ') {
                                            next++
                                        }
                                        if (next == text.length || text[next] == ';') {
                                            // The resume position is just past the closing quote;
                                            // the outer scan then steps over any trailing spaces
                                            // and stops on the ';'.
                                            closed = Pair(valueIndex + 1, builder.toString())
                                            break
                                        }
                                    }
                                    if (valueChar == '\\' && valueIndex < text.lastIndex - 2) {
                                        builder.append(text[valueIndex + 1])
                                        valueIndex += 2
                                        continue
                                    }
                                    builder.append(valueChar)
                                    valueIndex++
                                }
                                // With no accepted closing quote, the value keeps its opening
                                // quote plus all the text collected up to the end, and scanning
                                // resumes at the end of text.
                                closed ?: Pair(valueIndex, "\"" + builder.toString())
                            }
                        }
                        // parsedEnd points at the delimiter that ended the value (or past the
                        // closing quote), so the outer scan sees that ';' or ',' and handles it.
                        addHeaderParameter(parameters, text, nameStart, index, parsedValue)
                        position = parsedEnd
                        continue@scan
                    }
                    // A name ended by ';' or ',' without '=' is stored with an empty value, and
                    // the scan resumes on that delimiter.
                    if (nameChar == ';' || nameChar == ',') {
                        addHeaderParameter(parameters, text, nameStart, index, "")
                        break
                    }
                    index++
                }
                position = index
                continue@scan
            }
            // Any other character belongs to the item value (or comes after it) and is only
            // stepped over.
            position++
        }
        itemStart = position
    }
    return if (items.isInitialized()) items.value else emptyList()
}

/**
 * Stores one parameter whose name is the trimmed text between start and end. Names that trim to
 * empty, as in "a;;b" or "a; =x", are skipped without forcing the lazy list.
 */
fun addHeaderParameter(
    parameters: Lazy<ArrayList<HeaderValueParam>>,
    text: String,
    start: Int,
    end: Int,
    value: String
) {
    val name = substringTrimmed(text, start, end)
    if (name.length == 0) {
        return
    }
    parameters.value.add(HeaderValueParam(name, value))
}

/**
 * Null or non-positive maxPrice gives null, meaning no monetary request; otherwise the amount is
 * converted to Double and paired with the fixed "IDR" currency code.
 */
fun ServiceCreationState.toMonetaryRequest(): MonetaryRequest? {
    val amount = maxPrice?.takeIf { it > 0 } ?: return null
    return MonetaryRequest(amount.toDouble(), "IDR")
}

/**
 * Math.round on a float rounds halves toward positive infinity, so left 1.5 becomes 2 while -1.5
 * becomes -1; each edge is rounded on its own.
 */
fun Rect.toRoundedIntRect(): IntRect {
    return IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))
}

/**
 * substring throws StringIndexOutOfBoundsException when start or end is out of range or start >
 * end; the parsers above pass indices from their own scans.
 */
fun substringTrimmed(text: String, start: Int, end: Int): String {
    return text.substring(start, end).trim()
}

fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

/**
 * Raises the same exception type as throwIllegalState.
 */
fun throwInvalidState(message: String) {
    throw IllegalStateException(message)
}

/**
 * Each branch detaches the result from the source list: empty uses emptyList(), one element a
 * singleton, and larger lists a copied ArrayList wrapped read-only, so later changes to list do
 * not show through.
 */
fun <T> copyToUnmodifiableList(list: List<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

/**
 * Same size-based scheme as copyToUnmodifiableList; copying into a LinkedHashMap keeps the
 * source's iteration order.
 */
fun <K, V> copyToUnmodifiableMap(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}

/**
 * Stacks three layers in one Box: a 200dp cropped image, an optional label pinned to the top-left
 * corner, and a caller-supplied row that partly overlaps the image's lower edge.
 */
@Composable
fun JobPostImageSection(
    modifier: Modifier,
    imageUrl: String,
    label: String?,
    labelColor: Color?,
    content: @Composable RowScope.() -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Loading and failure both show a flat light-gray painter, so the layout keeps its 200dp
        // height while the URL loads or if it fails.
        AsyncImage(
            model = imageUrl,
            contentDescription = Strings.get("android.accessibility.description.job_post_image", arrayOf(), null),
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(12.dp)),
            placeholder = ColorPainter(Color.LightGray),
            error = ColorPainter(Color.LightGray),
            contentScale = ContentScale.Crop
        )

        // The label badge appears only when both text and color are provided; either one null
        // hides it.
        if (label != null && labelColor != null) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp, top = 8.dp)
                    .background(labelColor, RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp))
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    color = Color.White,
                    style = AppTypography.Caption
                )
            }
        }

        // The 200dp image height includes its 8dp top padding, so a row starting 180dp down
        // overlaps the image's bottom 20dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 180.dp)
                .background(Color(0xFFF8F8F8), RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

@Composable
fun CandidateItem(
    modifier: Modifier,
    candidate: Candidate,
    showActions: Boolean,
    onCandidateClicked: (Candidate) -> Unit,
    onCandidateDiscarded: (Candidate) -> Unit,
    onCandidateMatched: (Candidate) -> Unit
) {
    // Left swipe routes to onCandidateDiscarded and right swipe to onCandidateMatched; the card's
    // own action buttons receive the same two callbacks, so swiping and tapping buttons end in the
    // same handlers.
    SwipeableCard(
        modifier = Modifier.fillMaxSize(),
        onSwipedLeft = { onCandidateDiscarded(it) },
        onSwipedRight = { onCandidateMatched(it) },
        onClick = { onCandidateClicked(it) },
        item = candidate,
        content = {
            CandidateCard(
                modifier = Modifier,
                candidate = candidate,
                onCandidateDiscarded = onCandidateDiscarded,
                onCandidateMatched = onCandidateMatched,
                showActions = showActions
            )
        }
    )
}

/**
 * Draws the dark job header from CandidateListState counts above a caller-supplied row that fills
 * the remaining space.
 */
@Composable
fun JobStateSection(
    modifier: Modifier,
    state: CandidateListState,
    onJobClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF1A345B), RectangleShape)
    ) {
        // The decorative layer is drawn first so the header and content column paint over it.
        DecorativeBackground(Modifier.fillMaxSize()) {}

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 60.dp)
        ) {
            // Arguments are positional: title, then candidate, match and reviewed counts in the
            // order JobSummaryCard declares them; swapping two of them would still compile.
            JobSummaryCard(
                null,
                state.jobTitle,
                state.candidateCount,
                state.matchCount,
                state.reviewedCandidateCount,
                state.jobImageUrl,
                onJobClick
            )

            Row(modifier = Modifier.fillMaxSize()) {
                content()
            }
        }
    }
}

@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    state: BottomBarState,
    navigator: Navigator
) {
    // The caller's modifier is applied after the white background and system navigation-bar
    // padding, so it cannot remove them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RectangleShape)
            .navigationBarsPadding()
            .then(modifier)
    ) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, AppColors.Outline, RectangleShape)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Items are drawn in this fixed order; one is highlighted when it equals
            // state.selectedItem. Tapping any item, including the selected one, calls navigateTo
            // with its destination.
            for (item in listOf(BottomItem.Home, BottomItem.Chat, BottomItem.Hiring, BottomItem.Services)) {
                BottomNavButton(
                    Modifier.weight(1f),
                    item,
                    item == state.selectedItem,
                    { navigateTo(navigator, item.destination) }
                )
            }
        }
    }
}

@Composable
fun BottomNavItemIcon(
    modifier: Modifier,
    selected: Boolean,
    item: BottomItem
) {
    // Selected items use the primary color, others the inactive color; the same mapping is
    // repeated in BottomNavLabel.
    val tint = when (selected) {
        true -> AppColors.Primary
        false -> AppColors.Inactive
    }

    // Only the four items drawn by BottomNavigationBar are handled; any other BottomItem throws
    // IllegalArgumentException at composition.
    when (item) {
        BottomItem.Home -> AppIcons.HomeIcon(modifier, selected, tint)
        BottomItem.Chat -> AppIcons.ChatIcon(modifier, selected, tint)
        BottomItem.Hiring -> AppIcons.HiringIcon(modifier, selected, tint)
        BottomItem.Services -> AppIcons.ServicesIcon(modifier, selected, tint)
        else -> throw IllegalArgumentException("Invalid item: $item")
    }
}

@Composable
fun BottomNavLabel(
    modifier: Modifier,
    selected: Boolean,
    item: BottomItem
) {
    // Maps each item to a localized label key; as with the icon, any other BottomItem throws.
    val text = when (item) {
        BottomItem.Home -> Strings.get("common.label.home", arrayOf(), null)
        BottomItem.Chat -> Strings.get("common.label.chat", arrayOf(), null)
        BottomItem.Hiring -> Strings.get("common.label.jobs", arrayOf(), null)
        BottomItem.Services -> Strings.get("common.label.services", arrayOf(), null)
        else -> throw IllegalArgumentException("Invalid item: $item")
    }
    val color = when (selected) {
        true -> AppColors.Primary
        false -> AppColors.Inactive
    }
    val style = when (selected) {
        true -> AppTypography.LabelSelected
        false -> AppTypography.Label
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = style
    )
}

@Composable
fun BottomNavButton(
    modifier: Modifier,
    item: BottomItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The whole cell is clickable, and the caller's modifier (here the row weight) is appended
    // after the click handler.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .then(modifier)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 24dp box with 2dp padding leaves the icon 20dp of drawing space.
            BottomNavItemIcon(
                Modifier
                    .size(24.dp)
                    .padding(2.dp),
                selected,
                item
            )
            BottomNavLabel(Modifier.fillMaxWidth(), selected, item)
        }
    }
}

@Composable
fun OfferServicesSection(
    modifier: Modifier = Modifier,
    onClick: (JobType) -> Unit
) {
    // Header row of two weighted texts around a centered "or", then two equal-width cards that
    // each report their own JobType through onClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .then(modifier)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = Strings.get("common.label.offer_your_services", arrayOf(), null),
                    modifier = Modifier.weight(1f),
                    color = AppColors.Primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.BodyStrong
                )
                Text(
                    text = Strings.get("common.label.or", arrayOf(), null),
                    color = AppColors.TextSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.BodyStrong
                )
                Text(
                    text = Strings.get("common.label.find_help_you_need", arrayOf(), null),
                    modifier = Modifier.weight(1f),
                    color = AppColors.Accent,
                    textAlign = TextAlign.Center,
                    style = AppTypography.BodyStrong
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(74.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each card passes its fixed JobType to onClick, so the caller sees which of the
                // two options was tapped.
                JobTypeCard(
                    Modifier.weight(1f),
                    JobType.PostService,
                    AppColors.SecondarySurface,
                    AppColors.Secondary,
                    AppColors.SecondaryLight,
                    { onClick(JobType.PostService) }
                )
                JobTypeCard(
                    Modifier.weight(1f),
                    JobType.CreateJob,
                    AppColors.BrandSurface,
                    AppColors.Brand,
                    AppColors.BrandLight,
                    { onClick(JobType.CreateJob) }
                )
            }
        }
    }
}

@Composable
fun JobTypeCard(
    modifier: Modifier,
    type: JobType,
    backgroundColor: Color,
    iconTint: Color,
    iconBackground: Color,
    onClick: () -> Unit
) {
    // Background is drawn before clickable, so the rounded background covers the whole tap area;
    // the caller's modifier comes last.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .clickable(onClick = { onClick() })
            .then(modifier)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge receives a null modifier, which JobTypeBadge turns into no extra
                // modifier.
                JobTypeBadge(null, type, null, iconTint, iconBackground)

                Text(
                    text = type.label,
                    modifier = Modifier.weight(1f),
                    color = AppColors.TextSecondary,
                    style = AppTypography.Caption
                )
            }

            AppIcons.ArrowForward()
        }
    }
}

@Composable
fun JobTypeBadge(
    modifier: Modifier?,
    type: JobType,
    contentDescription: String?,
    tint: Color,
    backgroundColor: Color
) {
    // A 32dp circle behind a centered 24dp icon; a null modifier contributes nothing to the chain.
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(backgroundColor, CircleShape)
            .then(modifier ?: Modifier),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(2131165340),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}

@Composable
fun JobSummaryCard(
    modifier: Modifier?,
    jobTitle: String,
    applicantCount: Int,
    matchCount: Int,
    reviewedCount: Int,
    imageUrl: String,
    onClick: () -> Unit
) {
    // Fixed 80dp row with 16dp padding on every side, leaving 48dp of content height, exactly the
    // avatar size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the circular image is clickable; tapping the title or counts does not call onClick.
        AsyncImage(
            model = imageUrl,
            contentDescription = Strings.get("android.accessibility.description.job_post_image", arrayOf(), null),
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .clickable(onClick = { onClick() }),
            placeholder = ColorPainter(Color.LightGray),
            error = ColorPainter(Color.LightGray),
            contentScale = ContentScale.FillHeight
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
        ) {
            // The title is limited to a single line, so long job titles are cut off at that line.
            Text(
                text = jobTitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(8.dp))

            CandidateCountsRow(
                applicantCount,
                matchCount,
                reviewedCount,
                Color(0xFFC6C7C7),
                Color.White,
                Color.White,
                Color.White
            )
        }
    }
}

@Composable
fun LocationSelectionPanel(
    modifier: Modifier?,
    address: Address?,
    errorMessage: String?,
    onSearch: () -> Unit,
    onConfirm: (Address) -> Unit
) {
    // A null modifier contributes nothing; the column always keeps its own width and 16dp padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .then(modifier ?: Modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = Strings.get("common.label.set_location", arrayOf(), null),
                modifier = Modifier.weight(1f),
                color = AppColors.Primary,
                style = AppTypography.Heading
            )
            Text(
                text = Strings.get("common.label.search", arrayOf(), null),
                modifier = Modifier.clickable(onClick = { onSearch() }),
                color = AppColors.Brand,
                style = AppTypography.BodyStrong
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Outline, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed two-line height keeps the panel from jumping when the address arrives or
            // changes; a null address shows an empty box.
            Text(
                text = address?.address ?: "",
                modifier = Modifier.padding(12.dp),
                color = AppColors.TextPrimary,
                maxLines = 2,
                minLines = 2,
                style = AppTypography.Body
            )
        }

        // The error line is added only while errorMessage is non-null and disables the confirm
        // button below.
        errorMessage?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.Error,
                style = AppTypography.Body
            )
        }

        // Confirming is only possible once an address is resolved and no error is shown.
        PrimaryButton(
            onClick = {
                if (address != null) {
                    // The null check is repeated inside onClick because the lambda needs a
                    // non-null Address to pass on, even though the button is disabled when address
                    // is null.
                    onConfirm(address)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = errorMessage == null && address != null
        ) {
            Text(text = Strings.get("common.button.confirm", arrayOf(), null))
        }
    }
}

@Composable
fun MapCenterPin(modifier: Modifier) {
    // The pin sits over the map center; JobSearchScreen reports the camera target when motion
    // stops, and the pin marks that spot on screen.
    Box(
        modifier = Modifier
            .size(48.dp)
            .then(modifier)
    ) {
        // The pin's click handler does nothing, so taps on it have no effect.
        AppIcons.LocationPin(onClick = {})
    }
}

/**
 * Lets the user pick a location by moving the map under a fixed center pin, and shows the resolved
 * address and confirm button from LocationViewState below.
 */
@Composable
fun JobSearchScreen(
    modifier: Modifier,
    state: LocationViewState,
    onSearch: () -> Unit,
    onConfirm: (Address) -> Unit,
    onLocationPicked: (LatLng) -> Unit
) {
    // The initializer runs only when the camera state is first created, so later changes to
    // initialCameraPosition do not move the camera; use targetLocation for that.
    val cameraPositionState = rememberCameraPositionState {
        position = state.initialCameraPosition
    }
    val isMoving = cameraPositionState.isMoving

    // Report the map center once the camera has settled.
    LaunchedEffect(isMoving) {
        if (!isMoving) {
            onLocationPicked(cameraPositionState.position.target)
        }
    }

    // A new non-null targetLocation animates the camera there; the move toggles isMoving, so the
    // effect above then reports the new center too.
    LaunchedEffect(state.targetLocation) {
        state.targetLocation?.let {
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(it))
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier)
    ) {
        Box(modifier = Modifier.weight(1f)) {
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(compassEnabled = true, myLocationButtonEnabled = true),
                onMyLocationButtonClick = { false },
                onMyLocationClick = { location ->
                    onLocationPicked(LatLng(location.latitude, location.longitude))
                }
            ) {}

            // Center alignment inside the map Box keeps the pin over the camera target while the
            // map resizes.
            MapCenterPin(Modifier.align(Alignment.Center))
        }

        LocationSelectionPanel(null, state.selectedAddress, state.errorMessage, onSearch, onConfirm)
    }
}

/**
 * First float goes in the high 32 bits, second in the low 32 bits. The mask stops sign extension:
 * -0f has raw bits 0x80000000, which toLong turns into 0xFFFFFFFF80000000, and the mask cuts it
 * back to 0x80000000 so the high half stays intact.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    title: String = "",
    message: String? = null,
    onDismiss: () -> Unit = {}
) {
    // The dialog container is composed even when hidden; only its content depends on visible.
    DialogContainer(Modifier) {
        if (visible) {
            // Tapping anywhere on the title or message calls onDismiss.
            Column(modifier = Modifier.clickable(onClick = onDismiss)) {
                Text(text = title)
                if (message != null) {
                    Text(text = message)
                }
            }
        }
    }
}

/**
 * A controlled message form: the text lives with the caller through message and onMessageChange,
 * and both the keyboard Send action and the Send button call the same onSend.
 */
@Composable
fun EmptyJobsState(
    modifier: Modifier = Modifier,
    message: String,
    onMessageChange: (String) -> Unit,
    onSend: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = Strings.get("common.label.service_initial_message_placeholder", arrayOf(), null),
                color = AppColors.TextSecondary,
                style = AppTypography.BodyMedium
            )

            // The field shows only the value it is given, so typing has no visible effect unless
            // onMessageChange feeds the new text back as message.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = message,
                placeholder = Strings.get("common.label.service_initial_message", arrayOf(), null),
                onValueChange = { onMessageChange(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onSend() }),
                minLines = 2
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SecondaryButton(
                onClick = { onCancel() },
                modifier = Modifier.weight(1f)
            ) {
                Text(text = Strings.get("common.button.cancel", arrayOf(), null))
            }

            PrimaryButton(
                onClick = { onSend() },
                modifier = Modifier.weight(1f)
            ) {
                Text(text = Strings.get("common.label.send", arrayOf(), null))
            }
        }
    }
}

@Composable
fun EmbeddedView(
    modifier: Modifier = Modifier,
    url: String,
    onPageStarted: (String?) -> Unit = {},
    onPageFinished: (String?) -> Unit = {}
) {
    // Remembered across recompositions; LoadingWebViewClient receives this state object and the
    // progress bar reads it.
    val isLoading = remember { mutableStateOf(true) }
    // A new client is built on each recomposition, but the factory below runs only when the
    // WebView is created, so the WebView keeps the first client.
    val client = LoadingWebViewClient(onPageFinished, isLoading, onPageStarted)

    Column(modifier = modifier) {
        if (isLoading.value) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF22CF9E),
                trackColor = Color(0xFFDBF0FE)
            )
        }

        // The factory creates one WebView; update calls loadUrl with the current url after
        // creation and when AndroidView runs the update again.
        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = client } },
            modifier = Modifier.fillMaxSize(),
            update = { it.loadUrl(url) }
        )
    }
}

/** Suspends until no pointer of the current event is pressed any more. */
suspend fun AwaitPointerEventScope.awaitPointersReleased() {
    // Returns at once when no pointer of the current event is down, so nothing is consumed between
    // separate gestures.
    if (!currentEvent.changes.any { it.pressed }) {
        return
    }
    while (true) {
        // Final pass observes events after every other handler has had its turn, so waiting here
        // takes nothing from them.
        val event = awaitPointerEvent(PointerEventPass.Final)
        if (!event.changes.any { it.pressed }) {
            return
        }
    }
}

/** Runs [block] for every gesture until the calling coroutine is cancelled. */
suspend fun PointerInputScope.repeatForEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // The context is captured outside awaitPointerEventScope so the loop condition checks the
    // caller's coroutine, and the loop ends once that is cancelled.
    val currentContext = currentCoroutineContext()
    awaitPointerEventScope {
        while (currentContext.isActive) {
            block()
            // Waiting for every pointer to lift before the next round keeps block from starting in
            // the middle of a gesture it already handled.
            awaitPointersReleased()
        }
    }
}

suspend fun DataStore<Preferences>.editPreferences(transform: suspend (MutablePreferences) -> Unit): Preferences {
    // updateData is an atomic read-modify-write: transform edits a mutable copy, that copy is
    // stored and returned, and an exception in transform leaves the stored data unchanged.
    return updateData { preferences ->
        preferences.toMutablePreferences().also { transform(it) }
    }
}

/** Returns the items whose label matches [query], best matches first. */
fun <T> filterByQuery(query: String, items: List<T>, label: (T) -> String): List<T> {
    // Rank 3 for an exact match, 2 for a prefix, 1 for a substring and 0 for no match; higher
    // ranks sort first.
    val matchRank: (String, String) -> Int = { text, normalizedQuery ->
        when {
            text == normalizedQuery -> 3
            text.startsWith(normalizedQuery) -> 2
            text.contains(normalizedQuery) -> 1
            else -> 0
        }
    }
    // Query and labels are lowercased with Locale.ROOT so matching does not depend on the device
    // language.
    val normalizedQuery = query.lowercase(Locale.ROOT)
    // A blank query keeps every item, even rank 0 ones; otherwise only matches stay. The sort is
    // stable, so equal ranks keep input order. Example: query "an" over "Band", "Bob", "Anna",
    // "An" gives An, Anna, Band.
    return items.asSequence()
        .map { item -> Pair(item, label(item)) }
        .map { (item, text) -> Triple(item, text, matchRank(text.lowercase(Locale.ROOT), normalizedQuery)) }
        .filter { query.isBlank() || it.third > 0 }
        .sortedWith(compareByDescending { it.third })
        .map { it.first }
        .toList()
}

@Throws(ExecutionException::class)
fun <V> getDoneUninterruptibly(future: Future<V>): V {
    // Only for futures already done; otherwise IllegalStateException is thrown before any get, so
    // this call never blocks waiting for a result.
    Preconditions.checkState(future.isDone, "Future was expected to be done: %s", future)
    var interrupted = false
    try {
        while (true) {
            try {
                // ExecutionException from the future's failure propagates to the caller; an
                // interrupt only causes another get attempt.
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        // An interrupt swallowed during the retries is restored on the thread once the value or
        // exception is returned.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/** Reads the platform emoji consistency set; empty when unavailable or malformed. */
fun emojiConsistencySet(): Set<*> {
    // Looked up by reflection so the call also works where the platform class or method is absent;
    // any Throwable, including that case, yields an empty set.
    try {
        val result = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null)
            ?: return Collections.emptySet<Any>()
        // Every element must be an IntArray; a single other element makes the whole result empty.
        val set = result as Set<*>
        for (element in set) {
            if (element !is IntArray) {
                return Collections.emptySet<Any>()
            }
        }
        // The platform's own set object is returned as-is here, without a copy.
        return set
    } catch (e: Throwable) {
        return Collections.emptySet<Any>()
    }
}
