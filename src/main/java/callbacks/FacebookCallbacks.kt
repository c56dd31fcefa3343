package callbacks

// facebook-core's (17.0.0) callback of the Graph "me" request under the name the callers use.

typealias GraphResultCallback = com.facebook.internal.Utility.GraphMeRequestWithCacheCallback
