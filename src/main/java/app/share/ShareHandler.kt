package app.share

import android.content.Context
import android.content.Intent
import ai.ixrerio.navigation.DeepLinkTemplates
import ai.ixrerio.navigation.Route

/** The links the app shares, by what they open. */
object ShareDestinations {
    val jobDetails: Route = DeepLinkTemplates.job
}

/** Shares a link through the system chooser; [onShare] is what a share action calls. */
class ShareHandler(private val context: Context) {
    var onShare: ((String) -> Unit)? = { link ->
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
