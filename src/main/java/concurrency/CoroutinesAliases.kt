/*
 * CoroutineScope under the name this package's callers use.
 */
package concurrency

typealias CoroutineScopeStub = kotlinx.coroutines.CoroutineScope
