/*
 * An abstract base whose constructor-fixed kind selects the behaviour of one of its methods. It
 * serves at once as a receiver value, a Java resolver cache, a delay provider and a value source.
 * getType always throws, and the four record methods ignore what they are given. delay ignores its
 * unit and provider. getFlag reads one flag chosen by kind, so a given instance always reads the
 * same flag.
 */
package app.credentials

import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.y3_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import units.DensityProvider

/**
 * Members of CredentialDispatcher (a class the shrinker merged) that are library internals Kotlin can't express against
 * the served libraries: kotlin-reflect's resolver cache and receiver value (the app has no kotlin-reflect, and its
 * cache records other descriptor types), Compose UI's RectangleShape outline (Shape.createOutline takes its size as
 * the value class Size, here a raw Long), and play-services-measurement's flag readers under shrunk names. They stay
 * out of the build, moved here unchanged.
 */
abstract class CredentialDispatcherLibraryInternals(val kind: Int) : graphics.DelayProvider, ReceiverValue, JavaResolverCache, sources.ValueSource {

    /**
     * Throws for every instance, so no caller may ask this receiver for its type.
     */
    override fun getType(): KotlinType {
        throw IllegalStateException(
            "This method should not be called"
        )
    }

    /**
     * The cache keeps no state: recorded fields, constructors, methods and classes are dropped
     * here and in the three overrides below.
     */
    override fun recordField(
        field: JavaField?,
        descriptor: JavaPropertyDescriptor?,
    ) {
    }

    override fun recordConstructor(
        element: JavaElement,
        descriptor: JavaClassConstructorDescriptor?,
    ) {
    }

    override fun recordMethod(
        member: JavaMember?,
        descriptor: JavaMethodDescriptor?,
    ) {
    }

    override fun recordClass(jc: JavaClass, klass: ClassDescriptor) {
    }

    /**
     * unit and baseProvider are unused. The handle wraps whatever i returns for 0L and value.
     */
    override fun delay(
        value: Long,
        unit: units.TimeUnitHolder?,
        baseProvider: DensityProvider?,
    ): graphics.DelayHandle {
        return graphics.FixedDelayHandle(
            android.support.v4.media.session.a_2.i(
                0L,
                value
            )
        )
    }

    /**
     * Each branch first fetches its holder through w.get() and casts it twice. A holder of another
     * type throws ClassCastException before any flag is read. The cast result is otherwise
     * discarded. The flag's a() result is then cast to the branch's type, Boolean, String? or
     * Long, and any mismatch throws.
     */
    override fun getFlag(): Any? {
        // Kinds 0 through 9 each have a branch. Every other value, negatives included, falls to
        // else.
        when (kind) {
            0 -> {
                h4_2.w.get() as g4_2 as j4_2
                return j4_2.c.a() as Boolean
            }

            1 -> {
                a3_2.w.get() as d3_2 as c3_2
                return c3_2.f.a() as String?
            }

            2 -> {
                a3_2.w.get() as d3_2 as c3_2
                return c3_2.c.a() as Boolean
            }

            3 -> {
                h4_2.w.get() as g4_2 as j4_2
                return j4_2.b.a() as Boolean
            }

            4 -> {
                y3_2.w.get() as B3_2 as A3_2
                return A3_2.c.a() as Boolean
            }

            // The Long is narrowed with toInt, which keeps only the low 32 bits. For example,
            // 4294967297L becomes 1.
            5 -> {
                a3_2.w.get() as d3_2 as c3_2
                return (c3_2.R.a() as Long)
                    .toInt()
            }

            6 -> {
                s3_2.w.get() as v3_2 as u3_2
                return u3_2.a.a() as Boolean
            }

            7 -> {
                o4_2.w.get() as r4_2 as q4_2
                return q4_2.b.a() as Boolean
            }

            8 -> {
                o4_2.w.get() as r4_2 as q4_2
                return q4_2.c.a() as Boolean
            }

            // The same narrowing as kind 5 applies here, to a different flag of the same holder.
            9 -> {
                a3_2.w.get() as d3_2 as c3_2
                return (c3_2.Z.a() as Long)
                    .toInt()
            }

            else -> {
                // Every kind outside 0 through 9 reads this same Boolean flag.
                Q3_2.w.get() as T3_2 as S3_2
                return S3_2.b.a() as Boolean
            }
        }
    }
}
