package saver

import android.net.Uri
import android.os.Bundle
import androidx.annotation.RequiresApi

/** googleid's API 33 bundle read: the profile picture's Uri under its typed getParcelable. */
object BundleApi33 {
    @RequiresApi(33)
    @JvmStatic fun getProfilePictureUri(bundle: Bundle): Uri? =
        bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri::class.java)
}
