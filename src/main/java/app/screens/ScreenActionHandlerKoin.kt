/*
 * Two kinds of ScreenActionHandler are handled here, chosen by its kind field, with p1 as the
 * input and captured as the object the handler was built with. Kind 10 logs at INFO, loads a
 * module that a kind-8 handler fills from the Application, and then loads the app's four modules;
 * when INFO is shown, it also times that load and logs the definition count. Kind 13 turns a
 * KTypeProjection into text with its variance prefix. Any other kind returns Unit.
 */
package app.screens

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.api.models.consumer.service.FullServiceResponse
import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.exception.FushaiException
import android.app.Application
import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.y_2
import app.actions.PermissionDialogLauncher
import address.search.AddressSearchState
import address.search.AddressSearchViewModel
import app.analytics.EventLogger
import app.binding.BindingHolder
import app.chat.data.ChatMessage
import app.chat.data.ChatRoomState
import app.chat.data.Route
import app.holder.TaggedHolder
import app.collections.ListUtils
import app.common.CommonUtils
import app.common.ErrorSource
import app.common.ImageSize
import app.config.ServiceConfig
import app.coroutines.Coroutines
import app.di.ContextProvider
import app.di.container.DiContainer
import app.di.definition.Definition
import app.di.definition.DefinitionKind
import app.di.level.ContainerLogLevel
import app.di.logging.ContainerLogger
import registry.ComponentRegistry
import reflect.ClassNameCache
import org.koin.core.registry.ScopeRegistry
import app.features.FeatureModule
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.geometry.util.PackedValues
import app.holder.HeaderAction
import app.holder.HeaderBuilder
import app.holder.HeaderNavigationIcon
import app.http.KnownContentTypes
import app.http.MediaTypes
import app.http.UrlBuilders
import app.http.config.RequestDefaults
import app.http.message.ValueBuilders
import app.i18n.platform.I18nHelper
import app.images.ImageGridCallbacks
import app.jobpost.CreationFlow
import app.jobs.flow.JobListActions
import app.jobs.flow.JobPostListViewModel
import app.layout.MeasuredHeightState
import app.locale.LocaleProvider
import app.locationpicker.GeoPoint
import app.locationpicker.LocationPickerState
import app.log.Logger
import app.log.LoggerExtensions
import app.log.global
import app.maps.MapCameraState
import app.messages.LogMessages
import app.modules.CoreModule
import app.modules.DataModule
import app.myservices.MyServicesScreen
import app.network.ApiEndpoints
import app.network.SessionManager
import app.orderdetails.TaskContinuation
import app.profile.header.ProfileHeaderActions
import app.profile3.ProfileCreationModelState
import app.scroll.OffsetAnimation
import app.base.ComparatorFactory
import app.service.ServiceViewModel
import app.service.create.DeleteImageCoroutine
import app.service.creation.ServiceCreationState
import app.locationpicker.Location2
import app.socket.SocketRequestBuilder
import app.config.ConfigState
import app.ui.UiModule
import app.ui.common.StateTransform
import app.jobs2.WebPageListener
import app.validation.FieldErrorFiller
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

// ScreenActionHandler's kinds 10 (the app's Koin start: the Android context's module, then the app's modules,
// with the definitions counted) and 13 (a type projection's text), moved out unchanged: kind 10 reads
// KoinApplication's private allowOverride and Koin's internal instance registry, kind 13 calls Kotlin's private
// TypeReference.asString. Application starts Koin through koin-android's own startKoin and androidContext.
internal fun ScreenActionHandler.koinAndTypeKinds(p1: Any?): Any? {
        var z = true
        var reference: TypeReference? = null
        var o1: Any? = null
        // For kind 10 this must be the Application, or the cast below throws ClassCastException.
        val w = captured
        when (kind) {
            10 -> {
                val a = p1 as ConfigState
                val v = ai.ixrerio.android.Application.LOG
                val application = w as ai.ixrerio.android.Application
                val a2 = a.container
                val y1 = a2.logger as ContainerLogger
                val a1 = ContainerLogLevel.INFO
                // A result of zero or less means the logger's level is INFO or lower, so INFO
                // messages are displayed; a higher level skips this message.
                val compareTo = (y1.level as ContainerLogLevel).compareTo(a1)
                val y2 = a2.logger as ContainerLogger
                if (compareTo <= 0) {
                    y2.display(a1, "[init] declare Android Context")
                }

                // A kind-8 handler fills an empty registry that is not created at start, and this
                // module is loaded with override allowed and no eager instances. It goes in before
                // the app's modules so their definitions can resolve the Android context.
                val a3 = ScreenActionHandler(application, 8)
                val a4 = ComponentRegistry(false)
                a3.invoke(a4)
                a2.loadModules(listOf(a4), true, false)
                val list = listOf(
                    CoreModule.module,
                    DataModule.module,
                    FeatureModule.module,
                    UiModule.module
                )
                // The same INFO test decides whether the app modules' load is timed, so the timing
                // is done only when its message would show.
                val compareTo1 = (y2.level as ContainerLogLevel).compareTo(a1)
                val b1 = a.allowOverride
                if (compareTo1 <= 0) {
                    // The monotonic mark times only the loadModules call. The elapsed time is read
                    // in microseconds and divided by 1000, so 2,500 µs is shown as 2.5 ms.
                    val l1 = TimeSource.Monotonic.markNow()
                    a2.loadModules(list, b1, false)
                    val a3b = l1.elapsedNow()
                    // The count is the size of the container's whole instance map after loading,
                    // so it also includes the context module's definitions loaded above.
                    val message =
                        StringBuilder().append("Started ").append(((a2.registry as DiContainer).registry as ConcurrentHashMap<*, *>).size)
                            .append(" definitions in ").append(a3b.toDouble(DurationUnit.MICROSECONDS) / 1000.0).append(" ms")
                            .toString()
                    y2.display(a1, message)
                } else {
                    // This is the same load with the same override flag, just untimed and
                    // unlogged.
                    a2.loadModules(list, b1, false)
                }

                // Kind 10 has no value to give back, so it returns Unit.
                return Unit
            }


            13 -> {
                // A null variance marks a star projection, which is written as "*".
                val projection = p1 as KTypeProjection
                val a2 = projection.variance
                var s: String
                if (a2 == null) {
                    s = "*"
                } else {
                    val b1 = projection.type
                    // Only a TypeReference is written through asString(true). Any other KType
                    // falls back to its own toString.
                    if (b1 is TypeReference) {
                        reference = b1 as TypeReference
                        o1 = reference
                    }

                    val js = if (o1 == null) {
                        null
                    } else {
                        reference!!.asString(true)
                    }
                    s = js ?: b1.toString()
                    // INVARIANT leaves the type text bare. IN and OUT prefix it with the keyword,
                    // so an OUT projection of text T becomes "out T".
                    when (a2) {
                        KVariance.INVARIANT -> {

                        }

                        KVariance.IN -> {
                            s = "in " + s
                        }

                        KVariance.OUT -> {
                            s = "out " + s
                        }
                    }
                }

                // The result is returned as a String, while kind 10 returns Unit.
                return s
            }

        }
        // Kinds other than 10 and 13 fall through to here and return Unit.
        return Unit
}
