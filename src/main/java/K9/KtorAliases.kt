package K9

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Ktor (3.1.3) under the shrunk names the callers use.

typealias a_2 = TypeInfo

/** TypeInfo of a class, its Java type and its Kotlin type, in the callers' argument order. */
fun a_2(reifiedType: Type?, type: KClass<*>, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

val TypeInfo.c: KType? get() = kotlinType
