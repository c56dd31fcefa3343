package app.media.uri

import android.content.ContentResolver
import android.net.Uri

/** Coil's isAssetUri: a file URI under /android_asset/. */
internal fun Uri.isAssetUri(): Boolean =
    scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
