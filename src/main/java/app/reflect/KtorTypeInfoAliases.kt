package app.reflect

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Ktor's type description of a body (the Java type is implied by the Kotlin type). */
fun typeInfoOf(reifiedType: Type, type: KClass<*>, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)
