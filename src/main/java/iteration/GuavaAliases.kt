/*
 * Names util.persistent.PersistentIteratorBase IndexedListIterator for this package's callers.
 */
package iteration

typealias IndexedListIterator<E> = util.persistent.PersistentIteratorBase<E>
