/*
 * Gathers unrelated helpers: RSA public-key parsing and SHA256withRSA signature checks,
 * session-token reading and JSON parsing, an HTTP status-line parser, URL-building extensions on
 * LinkBuilder, packing of two non-negative ints into one Long, model-file caching and config
 * parsing, and several Compose chip and label renderers. The object holds no fields of its own, so
 * any shared state lives in TokenManager, ModelFiles and the LinkBuilder receivers. urlPath and
 * getAuthority feed appendUrlString, and coerceRange reuses packRange, so a change to the path or
 * packing format affects both sides.
 */
package app.util3

import android.icu.text.SimpleDateFormat
import android.os.RemoteException
import android.util.Base64
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.allViews
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import auth.SessionToken
import auth.TokenManager
import auth.TokenSource
import auth.currentToken
import category.Kind
import app.ui.compose.ModRule
import composable.scoped
import chips.ChipItem
import com.facebook.FacebookException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import config.ResourcesConfig
import crash.CrashShield
import download.DownloadCallback
import com.facebook.appevents.internal.FileDownloadTask
import dynamic.ObjectWrapperStub
import extras.EmptyExtras
import http.HttpVersion
import i18n.Strings
import json.JsonLists
import lib.HttpStatus
import ml.ModelConfig
import ml.ModelFiles
import com.facebook.appevents.ml.ModelManager
import model.CategoryItem
import plugins.findPlugin
import resources.ResourcesPlugin
import section.CategorySection
import server.PluginHost
import theme.AppColors
import theme.AppTextStyles
import url.LinkBuilder
import url.ROOT_PATH
import java.io.File
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AppHelpers {

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(publicKeyPem: String): PublicKey {
        var publicKeyPEM = publicKeyPem
        // Newlines and both PEM markers are stripped so that only the Base64 body is left to
        // decode into X.509 SubjectPublicKeyInfo bytes.
        publicKeyPEM = publicKeyPEM.replace("\n", "")
        publicKeyPEM = publicKeyPEM.replace("-----BEGIN PUBLIC KEY-----", "")
        publicKeyPEM = publicKeyPEM.replace("-----END PUBLIC KEY-----", "")
        val encoded = Base64.decode(publicKeyPEM, Base64.DEFAULT)
        val spec = X509EncodedKeySpec(encoded)
        // Only RSA keys are accepted; a key of any other algorithm makes generatePublic throw
        // InvalidKeySpecException.
        val kf = KeyFactory.getInstance("RSA")
        return kf.generatePublic(spec)
    }



    fun isAccessTokenValid(): Boolean {
        val token = TokenManager.getInstance().currentToken
        // A token that expires at this exact instant still counts as valid, because only a current
        // time strictly after the expiry fails.
        return token != null && !Date().after(token.expires)
    }

    fun interleave(a: String, b: String): String {
        val diff = a.length - b.length
        // a must be equal in length to b or exactly one character longer; any other difference
        // throws IllegalArgumentException.
        require(diff in 0..1) { "Invalid input received" }

        val sb = StringBuilder(a.length + b.length)
        // Characters alternate starting with a, and b runs out first when it is shorter; for
        // example, "ace" and "bd" give "abcde".
        for (i in a.indices) {
            sb.append(a[i])
            if (b.length > i) {
                sb.append(b[i])
            }
        }
        return sb.toString()
    }









    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): HttpStatus {
        val codeStart: Int
        val protocol: HttpVersion

        // The "HTTP/1.x" prefix fixes the layout: index 7 holds the minor version digit, index 8
        // must be a space, and the three-digit code starts at index 9.
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Subtracting '0' turns the digit character into its number, so only "HTTP/1.0" and
            // "HTTP/1.1" are accepted.
            when (statusLine[7] - '0') {
                0 -> protocol = HttpVersion.HTTP_1_0
                1 -> protocol = HttpVersion.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
            codeStart = 9
        } else if (statusLine.startsWith("ICY ")) {
            protocol = HttpVersion.HTTP_1_0
            codeStart = 4

        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Exactly three characters are taken for the code; with "HTTP/1.1 20" the length 11 is
        // below 12, so it throws.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        val code: Int
        try {
            code = statusLine.substring(codeStart, codeStart + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        val message: String
        // After the code there must be either the end of the line or a space. "HTTP/1.1 200 OK"
        // yields code 200 and message "OK", and "HTTP/1.1 404" yields an empty message.
        if (statusLine.length > codeStart + 3) {
            if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            message = statusLine.substring(codeStart + 4)
        } else {
            message = ""
        }

        return HttpStatus(protocol, code, message)
    }






    /**
     * The cast to a nullable type lets a missing plugin reach the elvis operator, which turns it
     * into IllegalStateException instead of a cast failure.
     */
    fun PluginHost.getResourcesPlugin(): ResourcesConfig =
        findPlugin(this, ResourcesPlugin) as ResourcesConfig?
            ?: throw IllegalStateException("Resources plugin is not installed")

    /**
     * The getter and setter round-trip: "/a/b" splits into ["", "a", "b"], and joining those
     * segments gives "/a/b" back. A single empty segment reads as "/", and no segments read as "".
     */
    var LinkBuilder.urlPath: String
        get() = if (pathSegments.isEmpty()) {
            ""
        } else if (pathSegments.size == 1) {
            if (pathSegments.first().isEmpty()) "/" else pathSegments.first()
        } else {
            pathSegments.joinToString("/")
        }
        set(value) {
            // A blank value clears the segments and a lone "/" maps to ROOT_PATH, so the getter's
            // "" and "/" cases return the same strings when read back.
            pathSegments =
                if (value.isBlank()) {
                    emptyList()
                } else if (value == "/") {
                    ROOT_PATH
                } else {
                    value.split('/').toMutableList()
                }
        }

    fun isNullOrEmpty(input: String?): Boolean {
        return input == null || input.isEmpty()
    }

    fun verifySignature(publicKey: PublicKey?, data: String, signature: String): Boolean {
        return try {
            // Any failure returns false rather than throwing. That includes a null or unsuitable
            // key, bad Base64 in the signature, or a mismatch.
            val instance = Signature.getInstance("SHA256withRSA")
            instance.initVerify(publicKey)
            instance.update(data.toByteArray(Charsets.UTF_8))

            // The signature is decoded with the URL-safe Base64 alphabet, unlike parsePublicKey,
            // which decodes the key with the default alphabet.
            val signatureBytes = android.util.Base64.decode(signature, android.util.Base64.URL_SAFE)
            instance.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
    }



    /* ===== helper composables ===== */

    @Composable
    fun renderLabelText(
        modifier: Modifier,
        label: String,
        color: Color,
        borderColor: Color,
        textColor: Color
    ) {
        // The outer Box pins the chip height to 32dp. The caller's modifier is applied both here
        // and on the inner bordered Box.
        Box(modifier = modifier.height(32.dp)) {
            Box(
                modifier = modifier
                    .border(1.dp, borderColor, RoundedCornerShape(100))
                    .background(color, RoundedCornerShape(100)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    color = textColor,
                    style = AppTextStyles.chipLabel
                )
            }
        }
    }


    @Composable
    fun renderServicesSection(
        modifier: Modifier = Modifier,
        items: List<Any>,
        onSelectService: (Any) -> Unit,
        services: List<CategoryResponse>,
        selectedService: CategoryResponse?,
        onSelectService2: (Any) -> Unit,
        onViewAll: () -> Unit
    ) {
        // Each service becomes a chip, and a chip is marked selected only when selectedService is
        // non-null and has the same id.
        val categoryItems = services.map { categoryResponse ->
            ChipItem(
                categoryResponse.id,
                categoryResponse.name,
                selectedService != null && selectedService.id == categoryResponse.id
            )
        }

        // Chip clicks are mapped back to the service with the same id, and clicks with no match
        // are ignored. The remember keys rebuild the lambda only when the callback or the service
        // list changes.
        val onSelectItem = remember(onSelectService2, services) {
            { categoryItem: ChipItem ->
                val service = services.firstOrNull { it.id == categoryItem.id }
                if (service != null) onSelectService2(service)
            }
        }
        // An index inside items selects that item. Any index at or past the end, such as the
        // trailing entry of the section, calls onViewAll instead.
        val onItemAction = remember(onSelectService, items, onViewAll) {
            { index: Int ->
                if (index < items.size) onSelectService(items[index]) else onViewAll()
            }
        }

        // Labels are looked up through Strings with no format arguments. The caller's modifier is
        // applied after fillMaxWidth, so it can further constrain the width.
        CategorySection(
            Modifier.fillMaxWidth().then(modifier),
            Strings.get("common.label.services", arrayOf(), null),
            Strings.get("common.label.view_all", arrayOf(), null),
            onViewAll,
            categoryItems,
            onSelectItem,
            onItemAction
        )
    }



    @Composable
    fun renderClickableLabel(
        modifier: Modifier = Modifier,
        text: String,
        isSelected: Boolean,
        onClick: () -> Unit
    ) {
        val shape = RoundedCornerShape(100)
        // A selected label gets the selected background, white text and no border. An unselected
        // one gets a white background, muted text and a 1dp outline.
        val background = if (isSelected) AppColors.selectedBackground else Color.White
        val handleClick = remember(onClick) { { onClick() } }
        Row(
            modifier = Modifier
                .wrapContentSize()
                .background(background, shape)
                .clip(shape)
                .clickable(onClick = handleClick)
                .border(if (isSelected) 0.dp else 1.dp, AppColors.outline, shape)
                .then(modifier),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (isSelected) Color.White else AppColors.mutedText,
                textAlign = TextAlign.Center,
                style = AppTextStyles.tabLabel
            )
        }
    }


    @Composable
    fun renderCategoryItemContent(
        category: CategoryItem,
        modifier: Modifier,
        kind: Kind
    ) {
        val label = category.name

        // Colors are chosen by Kind ordinal, and the three when expressions must stay aligned.
        // Ordinals 0 and 2 are transparent with white and outline borders, and ordinal 1 fills
        // with the highlight color.
        val bg: Color =
            when (kind.ordinal) {
                0 -> Color.Transparent
                1 -> AppColors.highlight
                2 -> Color.Transparent
                else -> throw NoWhenBranchMatchedException()
            }
        val border: Color =
            when (kind.ordinal) {
                0 -> Color.White
                1 -> AppColors.highlight
                2 -> AppColors.outline
                else -> throw NoWhenBranchMatchedException()
            }
        val textColor: Color =
            when (kind.ordinal) {
                0 -> Color.White
                1 -> AppColors.onHighlight
                // Ordinal 2 uses a fixed literal color instead of a theme color.
                2 -> Color(0xFF383838)
                else -> throw NoWhenBranchMatchedException()
            }

        renderLabelText(
            modifier = modifier,
            label = label,
            color = bg,
            borderColor = border,
            textColor = textColor
        )
    }

    @Composable
    fun renderCategoryItem(
        modifier: Modifier = Modifier,
        category: CategoryItem,
        kind: Kind
    ) {
        Box(
            modifier = modifier
        ) {
            // The same modifier is passed to the wrapping Box and to the content, so size or
            // padding modifiers apply at both levels.
            renderCategoryItemContent(
                category = category,
                modifier = modifier,
                kind = kind
            )
        }
    }



    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderCategoryRow(
        modifier: Modifier = Modifier,
        kind: Kind,
        totalCount: Int? = 2,
        categories: List<CategoryItem>
    ) {
        val clipped = Modifier.clipToBounds()
        // Each row of chips takes 37.5dp
        val sized = if (totalCount != null) {
            clipped.then(Modifier.height((totalCount * 37.5).toFloat().dp))
        } else {
            // A null totalCount collapses the row to zero height, so nothing shows.
            clipped.height(0.dp)
        }
        FlowRow(
            modifier = sized.then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            content = scoped(ModRule(7, categories, kind))
        )
    }







































    fun packRange(start: Int, end: Int): Long {
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        // start goes in the high 32 bits and end in the low 32. For example, start 3 and end 5
        // pack to 3 shl 32 plus 5, which is 12884901893. Masking end guards the low word against
        // sign extension, and the require checks keep both halves non-negative.
        return start.toLong() shl 32 or (end.toLong() and 0xFFFFFFFFL)
    }



    fun LinkBuilder.appendUrlString(builder: StringBuilder) {
        builder.append(protocol.name)
        when (protocol.name) {
            "file" -> {
                val path = urlPath
                builder.append("://")
                builder.append(host)
                if (!path.startsWith('/')) {
                    builder.append('/')
                }
                builder.append(path)
            }
            "mailto" -> {
                // The user info ends with "@" only when a user name exists. A password without a
                // user name is dropped.
                val userInfo = buildString {
                    val username = user
                    val password = password
                    if (username != null) {
                        append(username)
                        if (password != null) {
                            append(':')
                            append(password)
                        }
                        append("@")
                    }
                }
                builder.append(":")
                builder.append(userInfo)
                builder.append(host)
            }
            else -> {
                builder.append("://")
                builder.append(getAuthority())
                val path = urlPath
                val parameters = parameters
                val trailingQuery = trailingQuery
                // A slash separates the authority from a relative path, and a blank path adds
                // nothing.
                if (!path.isBlank() && !path.startsWith("/")) {
                    builder.append('/')
                }
                builder.append(path)
                // "?" appears when there are parameters, or when trailingQuery asks for an empty
                // query.
                if (!parameters.isEmpty() || trailingQuery) {
                    builder.append("?")
                }
                // Each key is flattened to one pair per value, and a key with no values gives a
                // bare key. For example, q=[1,2] and f=[] write "q=1&q=2&f".
                val entries = parameters.entries().flatMap { (key, value) ->
                    if (value.isEmpty()) {
                        listOf(key to null)
                    } else {
                        value.map { key to it }
                    }
                }
                entries.joinTo(builder, "&", transform = { (key, value) ->
                    if (value == null) key else "$key=$value"
                })
                // The fragment is written only when it is non-empty. Values and the fragment are
                // appended exactly as stored, with no encoding here.
                if (fragment.isNotEmpty()) {
                    builder.append('#')
                    builder.append(fragment)
                }
            }
        }
    }

    fun Modifier.withScale(scale: Float): Modifier =
        if (scale != 1f) this.graphicsLayer(alpha = scale, clip = true) else this
















    fun LinkBuilder.getAuthority(): String =
        buildString {
            // The inner builder gives "user:password@", "user@" or an empty string, and that
            // result is appended ahead of the host.
            buildString {
                val username = user
                val password = password
                if (username != null) {
                    append(username)
                    if (password != null) {
                        append(':')
                        append(password)
                    }
                    append("@")
                }
            }.let { append(it) }
            append(host)
            // The port is written only when it is non-zero and differs from the protocol default.
            // For example, port 8080 with a default of 80 gives "host:8080", while port 80 gives
            // "host".
            if (port != 0 && port != protocol.defaultPort) {
                append(":")
                append(port.toString())
            }
        }




    fun intsEqual(v1: Int, v2: Int): Boolean =
        v1 == v2


    fun getCurrentAccessToken(): SessionToken?
    = TokenManager.getInstance().currentToken
    /**
     * Files in the model directory that start with the use case but not with "useCase_version" are
     * deleted, and then the current version is fetched or reused.
     */
    fun cacheModelFile(config: ModelConfig, pending: ArrayList<DownloadCallback>) {
        val dir = ModelFiles.directory()
        val version = config.versionId
        val prefix = config.useCase
        if (dir != null) {
            val children = dir.listFiles()
            if (children != null && children.isNotEmpty()) {
                // Delete older versions of this model
                val keep = "${prefix}_$version"
                for (f in children) {
                    val n = f.name
                    if (n.startsWith(prefix) && !n.startsWith(keep)) {
                        f.delete()
                    }
                }
            }
        }

        val target = "${prefix}_$version"
        // One callback forwards the finished file to every pending callback in list order.
        val cb = DownloadCallback { file -> pending.forEach { it.onComplete(file) } }
        val url = config.assetUri
        val file = File(ModelFiles.directory(), target)

        // A download starts only when an asset URI exists and the target file is missing.
        // Otherwise the callbacks fire at once on this thread with the file.
        if (url != null && !file.exists()) {
            FileDownloadTask(url, file, cb).execute(*emptyArray<String>())
        } else {
            cb.onComplete(file)
        }
    }

    fun formatDate(pattern: String, millis: Long): String {
        // A new formatter is created for each call using the default locale, so the output follows
        // the device language and no formatter is shared across threads.
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return dateFormat.format(millis)
    }
    fun coerceRange(
        limit: Int,
        rangeRef: Long
    ): Long {
        // Unpacks the two halves written by packRange. For example, with limit 4, the range (3, 5)
        // has its end clamped to 4 and is packed again as (3, 4).
        val start = (rangeRef shr 32).toInt()
        val constrainedStart = start.coerceIn(0, limit)
        val end = (rangeRef and 0xFFFFFFFFL).toInt()
        val constrainedEnd = end.coerceIn(0, limit)
        // When neither half changes, the original Long is returned without repacking.
        return if (constrainedStart == start && constrainedEnd == end) rangeRef else packRange(constrainedStart, constrainedEnd)
    }



    fun parseModelConfig(jo: JSONObject?): ModelConfig? {
        var config: ModelConfig? = null
        if (jo != null) {
            try {
                // use_case, asset_uri, version_id and thresholds are required. A missing key
                // throws JSONException, which the outer catch swallows, so the function returns
                // null.
                val useCase = jo.getString("use_case")
                val assetUri = jo.getString("asset_uri")
                val rulesUri = jo.optString("rules_uri", null)
                val versionId = jo.getInt("version_id")
                val thresholdsArray: JSONArray? = jo.getJSONArray("thresholds")
                var thresholds: FloatArray? = null
                // CrashShield gates threshold parsing: if ModelManager is flagged as crashing, the
                // thresholds stay null while the rest of the config is still built.
                if (!CrashShield.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        if (!CrashShield.isObjectCrashing(ModelManager) && thresholdsArray != null) {
                            try {
                                val values = FloatArray(thresholdsArray.length())
                                for (i in 0 until thresholdsArray.length()) {
                                    try {
                                        // An element that throws JSONException is skipped and
                                        // keeps 0f. A string that is not a number throws
                                        // NumberFormatException, which reaches the Throwable
                                        // handler below and sets the thresholds to null.
                                        values[i] = thresholdsArray.getString(i).toFloat()
                                    } catch (_: JSONException) {
                                    }
                                }
                                thresholds = values
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(e, ModelManager)
                                thresholds = null
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, ModelManager::class.java)
                        thresholds = null
                    }
                }
                config = ModelConfig(useCase, assetUri, rulesUri, versionId, thresholds)
            } catch (e: Exception) {
            }
        }
        return config
    }
    fun parseAccessToken(jsonObject: JSONObject): SessionToken {
        val version: Int = jsonObject.getInt("version")
        // Only serialization versions up to 1 are accepted, and a higher one throws before any
        // other field is read.
        if (version > 1) {
            throw FacebookException("Unknown AccessToken serialization format.")
        }
        val token: String = jsonObject.getString("token")

        val expiresAt = Date(jsonObject.getLong("expires_at"))
        val permissionsArray: JSONArray = jsonObject.getJSONArray("permissions")
        val declinedPermissionsArray: JSONArray = jsonObject.getJSONArray("declined_permissions")
        // expired_permissions is optional, and its absence becomes an empty list rather than null.
        val expiredPermissionsArray: JSONArray? = jsonObject.optJSONArray("expired_permissions")
        val lastRefresh = Date(jsonObject.getLong("last_refresh"))
        // source must match a TokenSource constant name exactly; otherwise valueOf throws
        // IllegalArgumentException.
        val source = TokenSource.valueOf(jsonObject.getString("source"))
        val applicationId: String = jsonObject.getString("application_id")
        val userId: String = jsonObject.getString("user_id")
        val dataAccessExpirationTime =
            Date(jsonObject.optLong("data_access_expiration_time", 0))
        val graphDomain = jsonObject.optString("graph_domain", null)

        return SessionToken(
            token,
            applicationId,
            userId,
            JsonLists.toStringList(permissionsArray),
            JsonLists.toStringList(declinedPermissionsArray),
            if (expiredPermissionsArray == null) ArrayList() else JsonLists.toStringList(
                expiredPermissionsArray
            ),
            source,
            expiresAt,
            lastRefresh,
            dataAccessExpirationTime,
            graphDomain
        )
    }



}
