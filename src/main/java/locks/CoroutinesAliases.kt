/*
 * Gives kotlinx.coroutines' Mutex the name SuspendLock for its callers.
 */
package locks

typealias SuspendLock = kotlinx.coroutines.sync.Mutex
