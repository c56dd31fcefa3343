/*
 * A map type whose put returns a ReadOnlyMap rather than a previous value.
 */
package app.collect

interface ReadOnlyMap<TKey, TValue> : Map<TKey, TValue> {
    fun put(key: TKey, value: TValue): ReadOnlyMap<TKey, TValue>
}
