package reflection

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Ktor's TypeInfo for a body type; the Java type is implied by the Kotlin one. */
fun buildTypeInfo(reifiedType: Type, type: KClass<*>, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)
