package Ob

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Ktor's type-info builder under its shrunk name. */
object d_2 {
    @JvmStatic
    fun D(reifiedType: Type, type: KClass<*>, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)
}
