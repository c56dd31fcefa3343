package credential

import com.facebook.GraphRequest

/** Sends the Graph API request in the background; its callback gets the answer on the main thread. */
internal fun GraphRequest.execute() {
    executeAsync()
}
