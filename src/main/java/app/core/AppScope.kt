package app.core

/** The app's coroutine scope under the name the chat room flow takes it by. */
typealias AppScope = app.scope.AppScope
