/*
 * Maps single values by index. An image response becomes a large image URL, a float becomes 60
 * percent of itself, and a location becomes a picker item. The fallback turns a class into its
 * serializer. Several indices only check the argument's type and return Unit.
 */
package app.jobs2

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.enums.JobAction
import app.common.CommonUtils
import app.common.ImageSize
import app.i18n.platform.I18nHelper
import picker.PickerItem
import F0.Location2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/**
 * This one-argument function switches on index. Each branch casts p1 to the type it expects, so a
 * wrong argument throws ClassCastException. Kinds 4 to 6 and 10 to 26 are moved out (MapperOut.kt).
 */
@OptIn(InternalSerializationApi::class)
class Mapper(val index: Int): Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        when(index){
            // Indices 0, 1, 2, 8 and 9 read their argument only through the cast, so a wrong type
            // still throws before Unit is returned.
            0 -> {
                val str = p1 as String
                return Unit
            }
            1 -> {
                val str = p1 as String
                return Unit
            }
            2 -> {
                val str = p1 as JobAction
                return Unit
            }
            3 -> {
                val imageResponse = p1 as ImageResponse
                return CommonUtils.buildImageUrl(
                    imageName = imageResponse.imageUrl,
                    size = ImageSize.LARGE
                )
            }
            7 -> {
                // showNone is not read, so either value gives the same translated label.
                val showNone = p1 as Boolean
                return I18nHelper.translate("common.label.categories")

            }
            8 -> {
                val userId = p1 as String
                return Unit
            }
            9 -> {
                val screenName = p1 as String
                return Unit
            }
            17 -> {
                val item = p1 as Float
                // For example, 5.0f maps to 3.0f.
                return item * 0.6f
            }
            27 -> {
                val state = p1 as Location2

                return PickerItem(
                    id = state.id,
                    text = state.name
                )
            }
            // This is the same mapping as index 27: the id and name are copied straight into the
            // picker item.
            28 -> {
                val state = p1 as Location2

                return PickerItem(
                    id = state.id,
                    text = state.name
                )
            }
            else -> {
                val kClass = p1 as KClass<Any>
                val serializer = kClass.serializerOrNull()
                // A class with a generated serializer returns it here, before the polymorphic
                // check runs.
                if (serializer != null) return serializer

                // Without a generated serializer, fall back to a polymorphic one when the class qualifies
                if (Cb.d0_2.c(kClass)) {
                    return PolymorphicSerializer(kClass)
                }
                // Callers get null, not an exception, when neither serializer applies.
                return null
            }
        }
    }
}
