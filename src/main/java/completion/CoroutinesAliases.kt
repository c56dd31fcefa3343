/*
 * Gives kotlinx.coroutines' DisposableHandle another name and a release call.
 */
package completion

import kotlinx.coroutines.DisposableHandle

typealias CompletionHandle = DisposableHandle

/** DisposableHandle.dispose. */
fun DisposableHandle.release() = dispose()
