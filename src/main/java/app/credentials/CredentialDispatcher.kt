package app.credentials

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import app.common.ScreenState
import app.fcm.notifications.TokenRequestCallback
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
import credentials.CredentialOutcomeReceiver
import credentials.CredentialProvider
import credentials.GetCredentialRequest
import credentials.PlatformCredentialProvider
import handlers.SignalCancelHandler
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executors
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
import kotlinx.coroutines.suspendCancellableCoroutine
import providers.AppContextProvider
import units.DensityProvider

class CredentialDispatcher(val kind: Int) : ValueSupplier, graphics.DelayProvider, callbacks.ResultListener, ReceiverValue, JavaResolverCache, sources.ValueSource {

    /**
     * Always throws, so any caller that needs a real type from this object fails at this point.
     */
    override fun getType(): KotlinType {
        throw IllegalStateException(
            "This method should not be called"
        )
    }

    /**
     * Recording hooks are no-ops, so nothing passed to them is kept.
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
     * Only value reaches the handle; unit and baseProvider are ignored.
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
     * For kind 12, each call builds a new single-thread executor rather than reusing one. Every
     * other kind returns the same shared empty result.
     */
    override fun get(): Any {
        return when (kind) {
            12 -> {
                Executor2(
                    Executors.newSingleThreadExecutor(),
                    1
                )
            }

            else -> {
                values.EmptyResult
            }
        }
    }

    /**
     * Kind 18 gives a TreeSet, which orders elements naturally. Elements must be mutually
     * Comparable, and a null element throws. Kind 19 gives a list, and every other kind a TreeMap.
     */
    override fun newCollection(): Any {
        return when (kind) {
            18 -> {
                TreeSet<Any?>()
            }

            19 -> {
                ArrayList<Any?>()
            }

            else -> {
                TreeMap<Any?, Any?>()
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            11 -> {
                "RectangleShape"
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Each kind reads exactly one value. Kinds 0 to 9 have their own entries, and every other kind
     * falls through to the last one. The cast chain throws ClassCastException if the object behind
     * w is not of the expected type.
     */
    override fun getFlag(): Any? {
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

            5 -> {
                a3_2.w.get() as d3_2 as c3_2
                // Stored as Long and narrowed with toInt, so values outside the Int range wrap
                // around.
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

            9 -> {
                a3_2.w.get() as d3_2 as c3_2
                return (c3_2.Z.a() as Long)
                    .toInt()
            }

            else -> {
                Q3_2.w.get() as T3_2 as S3_2
                return S3_2.b.a() as Boolean
            }
        }
    }

    companion object {

        @JvmStatic
        fun setErrorMessage(message: String) {
            ScreenState.Error.message = message
        }

        @JvmStatic
        suspend fun fetchCredential(
            context: Context,
            request: GetCredentialRequest,
        ): Any? = suspendCancellableCoroutine { cont ->

            // 1. Setup support objects
            val cancelSignal = CancellationSignal()
            // Registered before the provider starts, so cancelling the coroutine hands
            // cancelSignal to the handler even while a request is in flight.
            cont.invokeOnCancellation(SignalCancelHandler(cancelSignal, 1))
            // The coroutine resumes only through this callback, on both the success path and the
            // failure path.
            val callback = TokenRequestCallback(cont)
            val receiver = CredentialOutcomeReceiver()
            val factory = AppContextProvider(context, 3)

            // 2. Resolve the provider based on SDK version
            val provider: CredentialProvider? = when {
                // On UPSIDE_DOWN_CAKE and later, the platform provider wins when the device
                // supports it. Otherwise this falls back to the provider built by the factory.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    val platform = PlatformCredentialProvider(context)
                    if (platform.isAvailableOnDevice()) platform else factory.createProvider()
                }

                Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU -> {
                    factory.createProvider()
                }

                else -> null
            }

            // 3. Execute or Fail
            if (provider != null) {
                // The callback decides how the suspended call returns. Nothing is returned from
                // this block directly.
                provider.onGetCredential(context, request, cancelSignal, receiver, callback)
            } else {
                val errorMsg =
                    "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                // With no provider, the coroutine resumes through the callback's failure path with
                // a configuration exception instead of hanging.
                callback.onFailure(
                    GetCredentialProviderConfigurationException(
                        errorMsg
                    )
                )
            }
        }

        @JvmStatic
        fun setSuccessMessage(message: String) {
            ScreenState.Success.message = message
        }
    }
}
