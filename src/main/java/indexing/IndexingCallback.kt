package indexing

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

/**
 * The Facebook SDK's callback for its app-indexing request (kind 1, the only one built): logs that the index was sent.
 */
class IndexingCallback(private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        Logger.log(LoggingBehavior.APP_EVENTS, "com.facebook.appevents.codeless.ViewIndexer", "App index sent to FB!")
    }
}
