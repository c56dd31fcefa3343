/*
 * Maps a model to another form picked by the handler fixed at construction: bytes to a ByteBuffer,
 * a file Uri to a File, a wrapper to its source, a resource id or named resource Uri to an
 * id-based android.resource Uri, and otherwise a string to a Uri. Each branch casts the model
 * unchecked, so a model of the wrong type throws ClassCastException, and several branches return
 * null when the model cannot be mapped.
 */
package app.media.mapping

import T9.f_2
import Wa.l_2
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.media.options.MapperOptions
import app.media.source.SourceWrapper
import app.media.uri.isAssetUri
import java.io.File
import java.nio.ByteBuffer

internal class ModelMapper(
    private val handler: Int
) {
    fun map(model: Any, options: MapperOptions): Any? {
        return when (this.handler) {
            0 -> ByteBuffer.wrap(model as ByteArray)
            1 -> {
                model as Uri
                // Asset Uris give null before any scheme check.
                if (model.isAssetUri()) null else {
                    val scheme = model.scheme
                    if (scheme == null || scheme == "file") {
                        if (l_2.v0(model.path.orEmpty(), '/') &&
                            f_2.K0(model.pathSegments) != null
                        ) {
                            if (model.scheme == "file") {
                                model.path?.let { File(it) }
                            } else {
                                File(model.toString())
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            2 -> (model as SourceWrapper).source
            3 -> with(options.context) {
                val resId = (model as Number).toInt()
                try {
                    // The lookup only proves the id exists; a missing resource or a null entry
                    // name gives null.
                    resources.getResourceEntryName(resId)
                } catch (e: Resources.NotFoundException) {
                    return@with null
                } ?: return@with null
                Uri.parse("android.resource://$packageName/$resId")
            }
            4 -> with(options.context) {
                model as Uri
                if (model.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE ||
                    model.authority.let { it == null || l_2.j0(it) } ||
                    model.pathSegments.size != 2
                ) {
                    return@with null
                }
                val authority = model.authority.orEmpty()
                val type = model.pathSegments[0]
                val name = model.pathSegments[1]
                val packageResources = packageManager.getResourcesForApplication(authority)
                val identifier = packageResources.getIdentifier(name, type, authority)
                check(identifier != 0) { "Invalid android.resource URI: $model" }
                Uri.parse("android.resource://$authority/$identifier")
            }
            else -> { model as String
                Uri.parse(model) }
        }
    }
}
