package reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    val classNameCache = ConcurrentHashMap<KClass<*>, String>()

    /**
     * Returns the fully qualified Java class name for the given KClass.
     * Results are cached to avoid repeated reflection calls.
     */
    fun getJavaClassName(kc: KClass<*>): String {
        // Two threads may both miss and compute the name; each stores the same value, so the race
        // is harmless.
        return classNameCache[kc] ?: kc.java.name.also { classNameCache[kc] = it }
    }
}
