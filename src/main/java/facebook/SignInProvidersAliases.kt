/*
 * Gives Facebook SDK login types local names; SdkContext forwards to FacebookSdk's application
 * context.
 */
package facebook

typealias Session = com.facebook.AccessToken
typealias AccessSource = com.facebook.AccessTokenSource
typealias AuthToken = com.facebook.AuthenticationToken
typealias GraphCall = com.facebook.GraphRequest

object SdkContext {
    fun getApplicationContext(): android.content.Context = com.facebook.FacebookSdk.getApplicationContext()
}
