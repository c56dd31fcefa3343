package pathmatch

import android.view.View
import com.facebook.appevents.codeless.internal.ViewHierarchy

// Facebook's codeless event paths (facebook-core 17.0.0) under the names the callers use.

object ViewHierarchyUtils {
    @JvmStatic fun textOf(view: View): String = ViewHierarchy.getTextOfView(view)
    @JvmStatic fun hintOf(view: View): String = ViewHierarchy.getHintOfView(view)
}
