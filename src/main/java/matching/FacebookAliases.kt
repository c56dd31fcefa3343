@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package matching

// Facebook's codeless event matching (facebook-core 17.0.0) under the name the callers use; its class is internal to
// the SDK's Kotlin module, so the name is too.
internal typealias MatchedView = com.facebook.appevents.codeless.CodelessMatcher.MatchedView
