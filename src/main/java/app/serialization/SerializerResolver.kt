/*
 * Resolves a nullable serializer for a class, or for the other kind rewrites a HomeScreenState.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization

import Cb.d0_2
import app.home.UiState
import app.home.state.HomeScreenState
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

class SerializerResolver(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(clazz: Any?): Any? {
        return when (kind) {
            0 -> {

                val klass = clazz as KClass<Any>
                // Prefers the class's own serializer. If none exists and d0_2.c accepts the class,
                // it falls back to PolymorphicSerializer. Any result is wrapped to accept null,
                // otherwise null is returned.
                val serializable = klass.serializerOrNull()
                    ?: if (d0_2.c(klass)) {
                        PolymorphicSerializer(klass)
                    } else {
                        null
                    }
                return serializable?.nullable
            }
            else -> {
                // Returns a copy of the state with promoImages set to UiState and all other fields
                // unchanged.
                val state = clazz as HomeScreenState
                state.copy(promoImages = UiState)
            }
        }
    }
}
