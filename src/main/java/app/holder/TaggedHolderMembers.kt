/*
 * Stores three untyped slots whose meaning depends on the kind the constructor sets. Kind 8 holds
 * a ViewModel store, factory and extras for getViewModel. Kind 12 holds an intent's parts and kind
 * 14 a named chain of kind-13 links, both printed by toString. Kind 24 holds a context and
 * TypedArray for the resource getters and recycle. The Graph callbacks and hasChanged read the
 * slots in their own layouts (Bundle, method and request; tracked state, parent and recorded
 * value). Each kind-specific member casts the slots to the types it expects, so calling it on a
 * holder of another layout throws ClassCastException.
 */
package app.holder

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import callbacks.GraphResultCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.facebook.FacebookException
import emoji.EmojiSpanMark
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import login.LoginMethod
import login.LoginRequest
import login.LoginResult
import login.ResultCode
import login.TokenLoginMethod
import login.finishLogin
import login.loginFlow
import org.json.JSONException
import org.json.JSONObject
import res.ResourceLookup
import runtime.ValueState

/**
 * General-purpose holder of three values; [kind] tells which role the instance plays.
 * Its members that reach library internals are out of the build, in TaggedHolder.kt.
 */
open class TaggedHolder : GraphResultCallback {
    /**
     * The first slot holds the store, intent data, chain name, context, Bundle or tracked
     * ValueState, depending on the layout. In a kind-13 link it holds the entry's name.
     */
    @JvmField
    var first: Any? = null

    /**
     * In a kind-14 head this is the sentinel link whose third starts the chain. In a link it is
     * the entry's value, and for hasChanged it is the parent holder or null.
     */
    @JvmField
    var second: Any? = null

    /**
     * In a kind-14 head this is the last link, which add moves forward. In a link it is the next
     * link, or null at the end. For hasChanged it is the value recorded to compare against.
     */
    @JvmField
    var third: Any? = null

    /**
     * This is fixed at construction. Only toString branches on it (12 and 14); every other kind
     * prints as Any.toString.
     */
    @JvmField
    val kind: Int

    companion object {
        @JvmField
        var sharedInstance: TaggedHolder? = null

        @JvmStatic
        fun optNonBlankString(holder: TaggedHolder, jSONObject: JSONObject?, key: String?): String? {
            var v: String? = null
            if (jSONObject != null) {
                // optString gives an empty string for a missing key, so a missing key, a blank
                // value and a null object all end as null.
                val optString = jSONObject.optString(key)
                if (optString != null && !optString.isBlank()) {
                    v = optString
                }
            }
            return v
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(
            baseUri: String,
            urlParameters: Map<*, *>,
        ): String {
            // Joins the entries as key=value pairs with '&', in the map's iteration order. Values
            // are URL-encoded as UTF-8 and keys are appended as they are. A null value gives an
            // empty one, so {q="a b", n=null} gives q=a+b&n=.
            val maps = StringBuilder()
            val it = urlParameters.entries.iterator()
            // The first pair takes no separator; every later one is preceded by '&'.
            if (it.hasNext()) {
                val item = it.next()
                maps.append(item.key as String?)
                maps.append("=")
                maps.append(if (item.value != null) URLEncoder.encode(item.value as String, "UTF-8") else "")
            }
            while (it.hasNext()) {
                val more = it.next()
                maps.append("&")
                maps.append(more.key as String?)
                maps.append("=")
                maps.append(if (more.value != null) URLEncoder.encode(more.value as String, "UTF-8") else "")
            }
            val params = maps.toString()
            // With no parameters the base is returned unchanged, so no trailing '?' appears.
            if (params.isEmpty()) {
                return baseUri
            }
            // A base /s?x=1 becomes /s?x=1&q=a+b, and a base already ending in '&' gets no second
            // one. A base without '?' gets the query after a new '?'.
            if (baseUri.contains("?")) {
                return baseUri + if (!baseUri.endsWith("&")) "&$params" else params
            }
            return "$baseUri?$params"
        }

        /** Deletes a whole emoji span when the cursor touches or sits inside it. */
        @JvmStatic
        fun handleDelete(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            // Any held modifier (shift, alt and so on) leaves the key to the default handling.
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor counts; a range or a missing selection (-1) goes to the
            // default delete.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpanMark::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val start = editable.getSpanStart(span)
                        val end = editable.getSpanEnd(span)
                        // Forward delete removes a span starting at the cursor and backspace
                        // removes one ending there. Either key removes a span the cursor sits
                        // strictly inside. For a span 3..5 with the cursor at 5, backspace removes
                        // it but forward delete does not. Only the first matching span is deleted.
                        if (forward && start == selectionStart || !forward && end == selectionStart ||
                            selectionStart > start && selectionStart < end
                        ) {
                            editable.delete(start, end)
                            // True tells the key handling that the delete was consumed.
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            attributeSet: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
        ): TaggedHolder {
            // Wraps the attributes as a kind-24 holder, which must be recycled once reading is
            // done.
            return TaggedHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes))
        }
    }

    /**
     * Leaves all three slots empty; kind 13 is the link form that add and the kind-14 constructor
     * create.
     */
    constructor(
        kind: Int,
        nullable: Boolean,
    ) {
        this@TaggedHolder.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this@TaggedHolder.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The head and tail start as the same empty sentinel, so second keeps pointing at the head
     * while third follows each new link.
     */
    constructor(name: String) {
        kind = 14
        val head = TaggedHolder(13, false)
        second = head
        third = head
        first = name
    }

    /**
     * Holds the store, factory and extras getViewModel reads, in that order.
     */
    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
    ) {
        kind = 8
        first = store
        second = factory
        third = extras
    }

    /**
     * Wraps another holder and gives it two empty concurrent maps in the second and third slots.
     */
    constructor(koin: TaggedHolder) {
        kind = 26
        first = koin
        second = ConcurrentHashMap<Any, Any>()
        third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Keeps the parameter name and the given map, and starts an empty HashMap in the third slot.
     */
    constructor(queryParameterName: String, queryParameters: HashMap<*, *>) {
        kind = 4
        first = queryParameterName
        second = queryParameters
        third = HashMap<Any?, Any?>()
    }

    /**
     * Reads the intent's data URI, action and MIME type once, here.
     */
    constructor(intent: Intent) {
        kind = 12
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    /**
     * The third slot stays null for this kind.
     */
    constructor(activity: Context, typedArray: TypedArray) {
        kind = 24
        first = activity
        second = typedArray
    }

    override fun onFailure(e: FacebookException?) {
        // On a Graph request failure, completes the method's login flow with an ERROR result for
        // its pending request.
        val method: LoginMethod = second as TokenLoginMethod
        val flow = method.loginFlow()
        val request = method.loginFlow().pendingRequest
        val message: String? = e?.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        // A message "timeout" gives "Caught exception: timeout"; a null exception or message gives
        // just "Caught exception".
        val text = TextUtils.join(": ", parts)
        flow.complete(LoginResult(request, ResultCode.ERROR, null, text, null))
    }

    override fun onSuccess(json: JSONObject?) {
        // Puts the id from the Graph answer into the bundle, then finishes the login with the
        // request held in the third slot.
        val bundle = first as Bundle
        val method = second as TokenLoginMethod
        try {
            // getString throws JSONException when id is absent, and the catch below turns that
            // into the same ERROR result as onFailure. A null json stores a null id.
            bundle.putString("com.facebook.platform.extra.USER_ID", json?.getString("id"))
            method.finishLogin(third as LoginRequest, bundle)
        } catch (e: JSONException) {
            val flow = method.loginFlow()
            val request = method.loginFlow().pendingRequest
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            val text = TextUtils.join(": ", parts)
            flow.complete(LoginResult(request, ResultCode.ERROR, null, text, null))
        }
    }

    /**
     * Prefers ResourceLookup's list for a referenced resource. It falls back to the TypedArray's
     * own reading when the attribute is absent, holds id 0 (as an inline color does), or the
     * lookup gives null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ResourceLookup.colorStateList(first as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Unlike getColorStateList, a nonzero resource id always returns ResourceLookup's answer, even
     * null.
     */
    fun getDrawable(index: Int): Drawable? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return ResourceLookup.drawable(first as Context, resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * A cached model of the requested class is reused, and an OnRequeryFactory is told through
     * onRequery. Anything else under the key, including a model of another class, is replaced by a
     * new one.
     */
    fun <T : ViewModel> getViewModel(
        key: String,
        modelClass: KClass<T>,
    ): T {
        val store = first as ViewModelStore
        val cached = store[key]
        val factory = second as ViewModelProvider.Factory
        if (modelClass.isInstance(cached)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(cached!!)
            }
            return cached as T
        }
        val extras = MutableCreationExtras(third as CreationExtras)
        // The copied extras carry the key, so the factory can tell which entry it is building.
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Tries the KClass create first, then the Class create with extras, then the plain Class
        // one. Each fallback runs on AbstractMethodError from a factory that lacks the newer
        // overload.
        val viewModel: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        store.put(key, viewModel)
        return viewModel
    }

    /** True when the tracked value has moved away from the recorded one, here or in a parent. */
    fun hasChanged(): Boolean {
        // The comparison is by identity, so an equal but distinct object counts as a change. When
        // nothing changed here, the answer comes from the parent chain, walked recursively until a
        // null parent.
        if ((first as ValueState).value === third) {
            val parent = second as TaggedHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        // Only kinds 12 and 14 have their own text.
        when (kind) {
            12 -> {
                // Null parts are left out, so an intent with only action A gives
                // "NavDeepLinkRequest{ action=A }".
                val sb = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                return sb.append(" }").toString()
            }
            14 -> {
                val sb = StringBuilder(32)
                sb.append(first as String?)
                sb.append('{')
                // Starts after the sentinel, so the empty head is never printed. For name Obj,
                // add(1, "a") then add(2, null) gives "Obj{a=1, 2}".
                var link = (second as TaggedHolder).third as TaggedHolder?
                var separator = ""
                while (link != null) {
                    val data = link.second
                    sb.append(separator)
                    val tag = link.first as String?
                    if (tag != null) {
                        sb.append(tag)
                        sb.append('=')
                    }
                    // An array prints its contents: deepToString of a one-element wrapper gives
                    // "[[1, 2]]", and cutting the outer brackets leaves "[1, 2]".
                    if (data != null && data.javaClass.isArray) {
                        val arrayString = Arrays.deepToString(arrayOf(data))
                        sb.append(arrayString, 1, arrayString.length - 1)
                    } else {
                        sb.append(data)
                    }
                    link = link.third as TaggedHolder?
                    separator = ", "
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Releases the TypedArray; getColorStateList and getDrawable must not be called afterwards.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /**
     * Needs a third slot holding a link, as the kind-14 constructor sets. The new link hangs off
     * the current tail and becomes the tail, so entries print in insertion order.
     */
    fun add(
        value: Any?,
        name: String?,
    ) {
        val link = TaggedHolder(13, false)
        (third as TaggedHolder).third = link
        third = link
        link.second = value
        link.first = name
    }
}
