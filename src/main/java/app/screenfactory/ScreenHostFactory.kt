/*
 * Names the Facebook SDK's internal CallbackManager implementation class.
 */
package app.screenfactory

typealias ScreenHostFactory = com.facebook.internal.CallbackManagerImpl
