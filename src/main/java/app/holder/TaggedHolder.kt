/*
 * Keeps an integer kind and three untyped slots (first, second, third), and each constructor fills
 * the slots for one role. Each method reads the slots back by casting them to the types its role
 * stored, so a method only works on an instance built by the matching constructor and fails at a
 * cast otherwise. The roles include an emoji matcher (process calls hasGlyph to decide what to
 * report) and a module registry (loadModules fills factory maps and may then call
 * createEagerInstances). Other roles are per-thread value storage (set writes and get reads), a
 * locale cache, font and drawable lookup from a TypedArray, an HTTPS GET, an object encoder, a map
 * delegate and several completion or unregister hooks.
 */
package app.holder

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.q_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import beans.BeanFactory
import beans.SingleBeanFactory
import beans.VerifierCheck
import binder.BaseProxy
import callbacks.CallbackRegistry
import callbacks.GraphResultCallback
import checks.Check
import com.facebook.FacebookException
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.firebase.encoders.EncodingException
import compat.DaylightState
import compat.ViewLogger
import deferred.LazyFactory
import emoji.EmojiCallback
import emoji.EmojiEntry
import emoji.EmojiNode
import emoji.EmojiSpanMark
import androidx.emoji2.text.EmojiCompat.GlyphChecker
import emoji.PaintGlyphChecker
import encoding.BaseEncoder
import encoding.ObjectTypeEncoder
import fontres.FontXmlParser
import fonts.FontCallback
import fonts.fail
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kotlin.random.asKotlinRandom
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import locale.LocaleGroup
import locale.PlatformLocale
import logging.LogLevel
import logging.log
import login.LoginMethod
import login.LoginRequest
import login.LoginResult
import login.ResultCode
import login.TokenLoginMethod
import login.finishLogin
import login.loginFlow
import lookup.LookupContext
import mapready.MapReadyListener
import maps.MapDelegate
import marks.MarkCallback
import metadata.MetadataStore
import modules.ModuleSpec
import nodes.MutableValueState
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.error.InstanceCreationException
import org.xmlpull.v1.XmlPullParserException
import parcels.ParcelWriter
import requests.RequestTracker
import res.ResourceLookup
import results.RegistryOwner
import runnables.KindRunnable
import runtime.MainThread
import runtime.ValueState
import saveable.RegistryEntry
import saveable.StateRegistry
import scopes.ScopeTable
import serial.StreamEncoderContext
import shared.EmojiMatcher
import shared.ResultPair
import androidx.emoji2.text.EmojiCompat.SpanFactory
import stubs.MapReadyStub
import sync.Monitor
import tasks.TaskHandle
import tasks.TaskListener
import threadlocal.Slots
import threadlocal.ThreadSlots
import threads.ThreadChecks
import tint.TintDrawables
import typeface.PaintGlyphs
import app.compose.TypefaceLoader

/**
 * General-purpose holder of three values; [kind] tells which role the instance plays.
 */
open class TaggedHolder : TaskListener, RegistryEntry, GraphResultCallback {
    /**
     * Map role: getMapAsync later reads second as the MapDelegate, and first keeps the container.
     */
    constructor(
        container: ViewGroup,
        delegate: MapDelegate,
    ) {
        kind = 23
        second = delegate
        Check.notNull(container)
        first = container
    }

    /**
     * Login role: first becomes a read-only set of the requested permissions plus "openid", second
     * a random UUID nonce and third a random code verifier.
     */
    constructor(permissions: Collection<*>) {
        kind = 22
        val nonce = UUID.randomUUID().toString()
        val random = SecureRandom().asKotlinRandom()
        // The length is drawn uniformly from 43 to 128 inclusive using SecureRandom as the source,
        // so a draw of 64 yields a 64-character verifier.
        val length = IntRange(43, 128).random(random)
        // There are 26 + 26 + 10 + 4 = 66 allowed characters, and each position is drawn
        // independently from them.
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
        val chars = ArrayList<Char>(length)
        for (i in 0 until length) {
            chars.add(allowedChars.random(random))
        }
        val codeVerifier = chars.joinToString("")
        // Throws IllegalArgumentException if the nonce is empty or contains a space, or if
        // VerifierCheck rejects the verifier; nothing is assigned to first, second or third before
        // this check.
        require(nonce.isNotEmpty() && nonce.indexOf(' ') < 0 && VerifierCheck.isValid(codeVerifier))
        // Copying into a HashSet drops duplicate permissions, so "openid" appears once even if the
        // caller already passed it.
        val set = HashSet<Any?>(permissions)
        set.add("openid")
        // The set wraps the private copy, so later changes to the caller's collection do not show
        // through.
        first = Collections.unmodifiableSet(set)
        second = nonce
        third = codeVerifier
    }

    /**
     * The kind argument picks the slot layout, and any kind not listed falls through to the
     * per-thread storage used by get and set.
     */
    constructor(kind: Int) {
        this@TaggedHolder.kind = kind
        when (kind) {
            // Only the lock is created here; current() fills first and second lazily while holding
            // it.
            7 -> {
                third = Monitor(22)
            }
            // Three separate weak-keyed maps, so entries disappear once their keys are no longer
            // strongly reachable.
            10 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            // Container role: loadModules and createEagerInstances expect first to be the
            // ScopeTable, third the logger, and second a registry holder whose first is this
            // holder.
            11 -> {
                first = ScopeTable(this)
                second = TaggedHolder(this)
                ConcurrentHashMap<Any, Any>()
                HashMap<Any, Any>()
                val level = LogLevel.NONE
                val logger = ViewLogger(2)
                logger.level = level
                third = logger
            }
            // Ordered set and map plus a UTF-8 charset; the insertion order of both collections is
            // kept.
            25 -> {
                first = LinkedHashSet<Any?>()
                second = LinkedHashMap<Any?, Any?>()
                third = Charsets.UTF_8
            }
            else -> {
                // first holds an immutable slot snapshot that set() replaces; second is a bare
                // object used only as set()'s lock; third stays empty until the main thread stores
                // a value.
                first = AtomicReference(Slots.empty)
                second = Any()
            }
        }
    }

    /**
     * View role: third logs against the view, and the lazy in second computes its value on first
     * access.
     */
    constructor(view: View) {
        kind = 6
        first = view
        // LazyThreadSafetyMode.NONE adds no synchronization, so this lazy value must only be
        // touched from one thread.
        second = lazy(LazyThreadSafetyMode.NONE, LazyFactory(this, 10))
        third = ViewLogger(view)
    }

    /**
     * Keeps the context and location manager together with a fresh DaylightState in third.
     */
    constructor(
        context: Context,
        locationManager: LocationManager,
    ) {
        kind = 19
        third = DaylightState()
        first = context
        second = locationManager
    }

    /**
     * Stores the registry, owner and observer as given; any of the nullable ones may stay null.
     */
    constructor(
        callbackRegistry: CallbackRegistry?,
        activityResultRegistryOwner: RegistryOwner,
        observer: q_2?,
    ) {
        kind = 17
        first = callbackRegistry
        second = activityResultRegistryOwner
        third = observer
    }

    /**
     * Emoji role: process walks the trie rooted in second's metadata, and hasGlyph uses third as
     * the glyph checker.
     */
    constructor(
        repository: MetadataStore,
        spanFactory: SpanFactory,
        glyphChecker: GlyphChecker,
        excluded: Set<IntArray>,
    ) {
        kind = 2
        first = spanFactory
        second = repository
        third = glyphChecker
        if (excluded.isNotEmpty()) {
            for (codePoints in excluded) {
                // Builds the string from code points, so one supplementary code point becomes two
                // chars and the range passed to process covers both.
                val text = String(codePoints, 0, codePoints.size)
                val callback = MarkCallback(text, 2, false)
                // second must already be assigned here because process reads it. With a limit of
                // one emoji and replaceAll true, hasGlyph is never consulted and each excluded
                // sequence is handed to its MarkCallback.
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * third is a snapshot of storedValue taken at construction and does not follow later changes
     * to the state.
     */
    constructor(
        state: MutableValueState,
        parent: TaggedHolder?,
    ) {
        kind = 9
        first = state
        second = parent
        third = state.storedValue
    }

    /**
     * Runs every queued eager factory once against a lookup context on the root scope, then logs
     * the elapsed time.
     */
    @Throws(InstanceCreationException::class)
    fun createEagerInstances() {
        val logger = third as ViewLogger
        logger.debug("Create eager instances ...")
        val start = TimeSource.Monotonic.markNow()
        val registry = second as TaggedHolder
        val eagerInstances = registry.third as ConcurrentHashMap<Any?, SingleBeanFactory>
        // The factories are copied before the map is cleared so the loop still sees them, and a
        // later call only runs factories queued after this one.
        val instances = listOf(*eagerInstances.values.toTypedArray())
        eagerInstances.clear()
        val koin = registry.first as TaggedHolder
        val context = LookupContext(
            koin.third as ViewLogger,
            (koin.first as ScopeTable).rootScope,
            VerifierCheck::class,
            null,
            null,
        )
        for (factory in instances) {
            factory.get(context)
        }
        val elapsed = start.elapsedNow()
        // Microseconds divided by 1000 give fractional milliseconds, so 1500 µs is logged as 1.5
        // ms.
        logger.debug("Created eager instances in " + elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0 + " ms")
    }

    /**
     * first maps classes to encoders, second is a further encoder map for the context, and third
     * is the ObjectTypeEncoder handed to StreamEncoderContext.
     */
    @Throws(IOException::class)
    fun encode(
        value: Any?,
        stream: ByteArrayOutputStream,
    ) {
        val objectEncoders = first as Map<*, *>
        val context = StreamEncoderContext(
            stream,
            objectEncoders,
            second as Map<*, *>,
            third as ObjectTypeEncoder,
        )
        if (value != null) {
            // The lookup uses the exact runtime class, so a subclass with no entry of its own
            // throws EncodingException; a null value writes nothing.
            val encoder: BaseEncoder? = objectEncoders[value.javaClass] as ObjectTypeEncoder?
            if (encoder == null) {
                throw EncodingException("No encoder for " + value.javaClass)
            }
            encoder.encode(value, context)
        }
    }

    /**
     * Must run off the main thread. It sends a GET to the URL built from first and second, with
     * headers from third, and returns the status code and the UTF-8 body.
     */
    @Throws(IOException::class)
    fun performGet(): ResultPair {
        ThreadChecks.ensureBackground()
        var response: String? = null
        var inputStream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val requestUrl = buildUrl(first as String, second as Map<*, *>)
            val str = "GET Request URL: $requestUrl"
            // The URL is logged verbosely only when the tag is loggable at level 2 (Log.VERBOSE).
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", str, null)
            }
            // The cast fails with ClassCastException for a non-https URL, because openConnection
            // then returns a plain HttpURLConnection.
            val open = URL(requestUrl).openConnection() as HttpsURLConnection
            connection = open
            open.readTimeout = 10000
            open.connectTimeout = 10000
            open.requestMethod = "GET"
            // Every header name and value must be a String, or the casts fail.
            for ((key, value) in third as HashMap<*, *>) {
                open.addRequestProperty(key as String?, value as String?)
            }
            open.connect()
            val successCode = open.responseCode
            // For error status codes HttpsURLConnection.getInputStream throws IOException, so
            // those responses propagate as exceptions instead of being returned.
            val stream = open.inputStream
            inputStream = stream
            // The body is read in 8192-char chunks until read() returns -1; it stays null when
            // there is no stream.
            if (stream != null) {
                val bufferedReader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val charArray = CharArray(8192)
                val sb = StringBuilder()
                while (true) {
                    val read = bufferedReader.read(charArray)
                    if (read == -1) {
                        break
                    }
                    sb.append(charArray, 0, read)
                }
                response = sb.toString()
            }
            return ResultPair(successCode, response, 6)
        } finally {
            // Runs on success and on any exception, so the stream is closed and the connection
            // released either way.
            inputStream?.close()
            connection?.disconnect()
        }
    }

    /** Returns the value stored for the calling thread. */
    fun get(): Any? {
        // The main thread's value lives directly in third. Other threads search the current slot
        // snapshot by thread id, and a thread that never stored a value gets null.
        val id = Thread.currentThread().id
        val value: Any?
        if (id == MainThread.id) {
            value = third
        } else {
            val slots = (first as AtomicReference<ThreadSlots>).get()
            val index = slots.indexOf(id)
            value = if (index >= 0) slots.values[index] else null
        }
        return value
    }

    /**
     * Returns the cached LocaleGroup while LocaleList.getDefault() returns the same instance, and
     * rebuilds it otherwise.
     */
    fun current(): LocaleGroup {
        val locales = LocaleList.getDefault()
        synchronized(third as Monitor) {
            // The cache check uses identity (===), so an equal but different LocaleList instance
            // still triggers a rebuild that replaces first and second.
            val cached = second as LocaleGroup?
            if (cached != null && locales === first as LocaleList?) {
                return cached
            }
            val size = locales.size()
            val list = ArrayList<PlatformLocale>(size)
            for (i in 0 until size) {
                list.add(PlatformLocale(locales.get(i)))
            }
            val group = LocaleGroup(list)
            first = locales
            second = group
            return group
        }
    }

    /**
     * Returns null when the attribute at index i is absent or resolves to resource id 0.
     */
    fun getDrawableIfKnown(
        i: Int,
    ): Drawable? {
        if ((second as TypedArray).hasValue(i)) {
            val resourceId: Int = (second as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = TintDrawables.get()
                val context = first as Context
                // The drawable is loaded while holding the shared TintDrawables manager's lock.
                return synchronized(manager) {
                    manager.loader.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Resolves a font attribute to a Typeface: success is reported by posting to the main looper,
     * and failures go through callback.fail(-3).
     */
    fun getFont(
        id: Int,
        style: Int,
        callback: FontCallback,
    ): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(id, 0)
        var typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        // The TypedValue is created once and reused through third on later calls.
        if (third as TypedValue? == null) {
            third = TypedValue()
        }
        val value = third as TypedValue
        val context = first as Context
        if (!context.isRestricted) {
            val resources: Resources = context.resources
            resources.getValue(resourceId, value, true)
            // A resource whose value has no string form is not a font file, so this throws instead
            // of notifying the callback.
            val file = value.string ?: throw Resources.NotFoundException(
                "Resource \"" + resources.getResourceName(resourceId) + "\" (" +
                    Integer.toHexString(resourceId) + ") is not a Font: " + value
            )
            val string = file.toString()
            // Only paths under "res/" are loaded; any other path reports failure and returns null.
            if (!string.startsWith("res/")) {
                callback.fail(-3)
            } else {
                val cookie = value.assetCookie
                val cache = TypefaceLoader.cache
                // The cache key combines resources, id, path, asset cookie and style, so each
                // style of the same font is cached separately.
                val cached = cache.get(TypefaceLoader.cacheKey(resources, resourceId, string, cookie, style)) as Typeface?
                if (cached != null) {
                    // On a cache hit the callback still receives the typeface asynchronously,
                    // while the same typeface is also returned at once.
                    Handler(Looper.getMainLooper()).post(KindRunnable(29, callback, cached))
                    typeface = cached
                } else {
                    try {
                        // XML font families are delegated to createFromFamily, and its result is
                        // returned without touching the cache here.
                        if (string.lowercase(Locale.getDefault()).endsWith(".xml")) {
                            val fontFamily = FontXmlParser.parse(resources.getXml(resourceId), resources)
                            if (fontFamily == null) {
                                Log.e("ResourcesCompat", "Failed to find font-family tag")
                                callback.fail(-3)
                                return typeface
                            }
                            return TypefaceLoader.createFromFamily(
                                context, fontFamily, resources, resourceId, string, value.assetCookie, style, callback, true,
                            )
                        }
                        val fileCookie = value.assetCookie
                        // A single font file is loaded directly; only a non-null result is cached
                        // and reported as success.
                        typeface = TypefaceLoader.impl.createFromFontFile(context, resources, resourceId, string, style)
                        if (typeface != null) {
                            cache.put(TypefaceLoader.cacheKey(resources, resourceId, string, fileCookie, style), typeface)
                        }
                        if (typeface != null) {
                            Handler(Looper.getMainLooper()).post(KindRunnable(29, callback, typeface))
                        } else {
                            callback.fail(-3)
                        }
                        return typeface
                    } catch (e: XmlPullParserException) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource $string", e)
                    } catch (e: IOException) {
                        Log.e("ResourcesCompat", "Failed to read xml resource $string", e)
                    }
                    // Reached only after a parse or read exception has been logged; the failure is
                    // reported and null is returned.
                    callback.fail(-3)
                    typeface = null
                }
            }
        }
        return typeface
    }

    /**
     * Wraps the listener in a binder stub, writes it into the delegate's parcel and sends it with
     * transaction code 9.
     */
    fun getMapAsync(callback: MapReadyListener) {
        try {
            val delegate: BaseProxy = second as MapDelegate
            val wrap = MapReadyStub(callback)
            val parcel = delegate.obtainData()
            ParcelWriter.writeBinder(parcel, wrap)
            delegate.transact(parcel, 9)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Drops the key from the tracker's pending requests under that map's lock, then cancels the
     * scheduled future.
     */
    override fun onComplete(task: TaskHandle) {
        val tracker = first as RequestTracker
        val key = second as String
        val future: Future<*> = third as ScheduledFuture<*>
        synchronized(tracker.pending) {
            tracker.pending.remove(key)
        }
        // cancel(false) does not interrupt the scheduled task if it is already running.
        future.cancel(false)
    }

    /** Checks (and caches in the entry flags) whether the paint can draw the given range as one glyph. */
    fun hasGlyph(
        sequence: CharSequence,
        start: Int,
        end: Int,
        entry: EmojiEntry,
    ): Boolean {
        // The low two bits of flags cache the result: 0 means not checked yet, 1 means no glyph
        // and 2 means a glyph was found.
        if ((entry.flags and 3) == 0) {
            val checker = third as GlyphChecker
            val table = entry.table()
            val offset = table.offsetOf(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            val paintChecker = checker as PaintGlyphChecker
            val builders = PaintGlyphChecker.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            // The builder is reused after being cleared, and only chars start through end - 1 are
            // copied into it.
            val stringBuilder = builders.get() as StringBuilder
            stringBuilder.setLength(0)
            for (i in start until end) {
                stringBuilder.append(sequence[i])
            }
            val paint = paintChecker.paint
            val text = stringBuilder.toString()
            val found = PaintGlyphs.hasGlyph(paint, text)
            val kept = entry.flags and 4
            // Bit 4 is kept and the result bit added, so flags 4 with a glyph found become 6 and
            // later calls return true without checking again.
            entry.flags = if (found) kept or 2 else kept or 1
        }
        return (entry.flags and 3) == 2
    }

    /**
     * Registers every factory from the modules and everything they include, then adds their scopes
     * and optionally creates eager instances.
     */
    fun loadModules(
        modules: List<ModuleSpec>,
        allowOverride: Boolean,
        createEagerInstances: Boolean,
    ) {
        // Collect every module together with the modules it includes, each once
        val flattened = LinkedHashSet<ModuleSpec>()
        // The list is reversed so the first module is popped first. For [A, B] where A includes C,
        // the visit order is A, C, B, and cycles end because visited modules are skipped.
        val stack = ArrayDeque(modules.asReversed())
        while (stack.isNotEmpty()) {
            val current = stack.removeLast()
            if (!flattened.add(current)) {
                continue
            }
            for (included in current.includes as ArrayList<ModuleSpec>) {
                if (!flattened.contains(included)) {
                    stack.addLast(included)
                }
            }
        }
        val registry = second as TaggedHolder
        for (module in flattened) {
            for (entry in module.mappings.entries) {
                val key = entry.key as String
                val factory = entry.value as BeanFactory
                val instances = registry.second as ConcurrentHashMap<Any?, Any?>
                val existing = instances[key] as BeanFactory?
                val koin = registry.first as TaggedHolder
                val definition = factory.definition
                // A duplicate key throws when overriding is off, and mappings registered before
                // the throw stay in place.
                if (existing != null) {
                    if (!allowOverride) {
                        throw DefinitionOverrideException("Already existing definition for $definition at $key")
                    }
                    val logger = koin.third as ViewLogger
                    logger.log(LogLevel.WARNING, "(+) override index '$key' -> '$definition'")
                }
                (koin.third as ViewLogger).debug("(+) index '$key' -> '$definition'")
                // With overriding on, the later module's factory replaces the earlier one under
                // the same key.
                instances[key] = factory
            }
            // Eager factories are keyed by their definition's hashCode, so of two with equal
            // hashes only the last one queued remains.
            val iterator = module.eagerFactories.iterator()
            while (iterator.hasNext()) {
                val factory: BeanFactory = iterator.next() as SingleBeanFactory
                (registry.third as ConcurrentHashMap<Any?, Any?>)[factory.definition.hashCode()] = factory
            }
        }
        // Scope definitions are added only after every mapping has been registered.
        val scopes = first as ScopeTable
        for (module in flattened) {
            scopes.definitions.addAll(module.scopes)
        }
        // Eager creation runs only when asked for and consumes the whole eager queue, including
        // factories queued by earlier calls.
        if (createEagerInstances) {
            createEagerInstances()
        }
    }

    /** Walks the emoji metadata trie over the text and hands every matched emoji to the callback. */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        callback: EmojiCallback,
    ): Any? {
        // Each call starts a fresh matcher at the trie root. start must index a code point, since
        // it is read before the loop condition is checked.
        val matcher = EmojiMatcher((second as MetadataStore).root as EmojiNode, false, null)
        var offset = start
        var codePoint = Character.codePointAt(sequence, offset)
        var emojiCount = 0
        var keepGoing = true
        var currentStart = offset
        // Stops at the end of the range, at maxEmojiCount reported emojis, or once the callback
        // returns false.
        while (offset < end && emojiCount < maxEmojiCount && keepGoing) {
            val children = (matcher.currentNode as EmojiNode).children
            val node: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?
            // 1: no match, skip a code point; 2: consume the code point; 3: emoji found
            val action: Int
            // Outside a match, a child node starts a match of length 1, and no child means the
            // code point is skipped.
            if (matcher.state != 2) {
                if (node == null) {
                    matcher.reset()
                    action = 1
                } else {
                    matcher.state = 2
                    matcher.currentNode = node
                    matcher.matchLength = 1
                    action = 2
                }
            } else if (node != null) {
                matcher.currentNode = node
                matcher.matchLength++
                action = 2
            } else if (codePoint == 65038) { // text style variation selector
                matcher.reset()
                action = 1
            } else if (codePoint != 65039) { // not the emoji style variation selector
                // No child while inside a match: the match ends before this code point and counts
                // only if its node has an entry. A single-code-point match also needs
                // isEmojiStyle().
                val current = matcher.currentNode as EmojiNode
                if (current.entry != null) {
                    if (matcher.matchLength == 1) {
                        if (!matcher.isEmojiStyle()) {
                            matcher.reset()
                            action = 1
                        } else {
                            matcher.flushNode = matcher.currentNode as EmojiNode
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.flushNode = current
                        matcher.reset()
                        action = 3
                    }
                } else {
                    matcher.reset()
                    action = 1
                }
            } else {
                // The emoji style selector with no child is consumed as part of the current match.
                action = 2
            }
            // The code point just examined is recorded on the matcher before the chosen action is
            // applied.
            matcher.lastCodepoint = codePoint
            if (action != 1) {
                if (action == 2) {
                    // Advancing by charCount keeps surrogate pairs together, so a supplementary
                    // code point moves the offset by 2.
                    offset += Character.charCount(codePoint)
                    if (offset < end) {
                        codePoint = Character.codePointAt(sequence, offset)
                    }
                    continue
                }
                if (action != 3) {
                    continue
                }
                // The match is reported when replaceAll is set or the paint cannot draw it. Only
                // reported matches count toward the limit, and the callback's answer decides
                // whether scanning continues.
                if (replaceAll || !hasGlyph(sequence, currentStart, offset, (matcher.flushNode as EmojiNode).entry)) {
                    keepGoing = callback.handle(sequence, currentStart, offset, (matcher.flushNode as EmojiNode).entry)
                    emojiCount++
                }
            } else {
                // After a failed attempt, scanning restarts one code point past where that attempt
                // began: an attempt that started at 0 and failed at 3 resumes at 1, or at 2 for a
                // surrogate pair.
                offset = Character.charCount(Character.codePointAt(sequence, currentStart)) + currentStart
                if (offset < end) {
                    codePoint = Character.codePointAt(sequence, offset)
                }
            }
            // Consuming steps skip this line via continue, so currentStart stays at the match
            // start. After a found emoji the offset did not advance, and the code point that ended
            // the match is examined again from the root.
            currentStart = offset
        }
        // A match still open at the end of the range is reported under the same rules as one ended
        // inside the loop.
        if (matcher.state == 2 && (matcher.currentNode as EmojiNode).entry != null &&
            (matcher.matchLength > 1 || matcher.isEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing &&
            (replaceAll || !hasGlyph(sequence, currentStart, offset, (matcher.currentNode as EmojiNode).entry))
        ) {
            callback.handle(sequence, currentStart, offset, (matcher.currentNode as EmojiNode).entry)
        }
        // The result is whatever the callback built, including when nothing matched.
        return callback.result()
    }

    /** Stores the value for the calling thread. */
    fun set(value: Any?) {
        // The main thread writes third without locking. Other threads lock on second, then update
        // their slot in place or publish a new snapshot containing their value.
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            third = value
        } else {
            synchronized(second as Any) {
                val slots = (first as AtomicReference<ThreadSlots>).get()
                val index = slots.indexOf(id)
                // An existing slot is updated in place inside the current snapshot, so no new
                // snapshot is published.
                if (index >= 0) {
                    slots.values[index] = value
                    return
                }
                (first as AtomicReference<ThreadSlots>).set(slots.withValue(value, id))
            }
        }
    }

    /**
     * Removes this holder's provider function from the list under its key. The list is put back
     * only if entries remain, so an emptied key disappears from the map.
     */
    override fun unregister() {
        val registry = first as StateRegistry
        val providers = registry.providers as MutableMap<Any?, Any?>
        val key = second as String
        // The list is taken out of the map first, so a key with no list leaves the map unchanged.
        val list = providers.remove(key) as MutableList<Any?>?
        list?.remove(third as Function0<*>)
        if (list != null && list.isNotEmpty()) {
            (registry.providers as MutableMap<Any?, Any?>)[key] = list
        }
    }

}
