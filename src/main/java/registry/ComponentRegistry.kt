/*
 * Keeps registered holders, filters, sinks and records in insertion-ordered collections. Holders
 * are keyed by definition type, textValue and name, so registering the same key again replaces the
 * earlier holder. Equality rests only on a random UUID made per instance.
 */
package registry

import app.util2.LambdaHolder
import app.util2.PluralResult
import app.util2.*
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import reflect.ClassNameCache

/**
 * A collection of registered entries, keyed by type, qualifier and name.
 */
@OptIn(ExperimentalUuidApi::class)
class ComponentRegistry (
    val flag: Boolean

) {

    val id: String = Uuid.random().toString()

    @PublishedApi
    internal val filters = LinkedHashSet<PluralResult>()

    @PublishedApi
    internal val entries = LinkedHashMap<String, LambdaHolder >()

    @PublishedApi
    internal val sinks = LinkedHashSet<Any>()

    @PublishedApi
    internal val records= ArrayList<Any>()


  fun register(holder:LambdaHolder)
{

val definition=holder.definition;

   // An absent textValue becomes empty, so class name a.B with no textValue and name x gives the
   // key "a.B::x".
   val key= ClassNameCache.getJavaClassName(definition.type)+":"+(definition.textValue?.value ?: "")+":"+definition.name;
    entries[key]=holder
}
    /**
     * Duplicate filters are ignored, since the set compares them by PluralResult equality.
     */
    fun addFilter(filter: PluralResult)
{
    filters.add(filter)

}


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentRegistry) return false
        return id == other.id
    }


    override fun hashCode(): Int {
        return id.hashCode()
    }


    }
