/*
 * The coroutine channel overflow policy under the name its callers use.
 */
package channels

typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
