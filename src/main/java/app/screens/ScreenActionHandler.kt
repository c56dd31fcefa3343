/*
 * Dispatches many small callbacks through one function object: the integer `kind` picks a branch,
 * `captured` holds the value bound when the callback was created, and the call argument is
 * whatever that callback site passes in. The branches do different jobs: screen headers,
 * state-copy reducers, dependency registration, HTTP and socket request defaults, form validation,
 * and string helpers for collections. Most branches only read `captured` and the argument and
 * return a new value or `Unit`. A few write shared state: the boolean ref, the view-model state
 * flow, the registry, or a continuation flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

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
import app.collections.ListUtils
import app.common.CommonUtils
import app.common.ErrorSource
import app.common.ImageSize
import app.config.ServiceConfig
import app.coroutines.Coroutines
import app.di.ContextProvider
import app.di.definition.Definition
import app.di.definition.DefinitionKind
import org.koin.core.module.Module as ComponentRegistry
import reflect.ClassNameCache
import org.koin.core.registry.ScopeRegistry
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
import app.ui.common.StateTransform
import app.jobs2.WebPageListener
import app.validation.FieldErrorFiller
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * One instance serves exactly one branch, so `captured` must hold the type that branch casts it
 * to, or the call fails with a ClassCastException.
 */
class ScreenActionHandler(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Branches that only mutate return `Unit`; reducer branches return the copied state, and the
     * rest return strings, booleans, pairs or views.
     */
    override fun invoke(p1: Any?): Any? {
        var z = true
        var reference: TypeReference? = null
        var o1: Any? = null
        val w = captured
        when (kind) {
            0 -> {
                val b = p1 as HeaderBuilder
                val a2 = I18nHelper.platformKeys
                b.title =
                    I18nHelper.translate(
                        "common.label.job_details",
                        arrayOf(),
                        null
                    )
                b.navigationIcon = HeaderNavigationIcon.Back
                // The navigation click and the share action both get a `ShareActionRunner` over
                // the same owner, with kind 0 for back and kind 1 for share.
                val h = w as ModRule
                b.onNavigationClick = ShareActionRunner(h, 0)
                // The Share action is added only in non-production configurations, so production
                // headers show just the back arrow.
                if (ServiceConfig.current != ServiceConfig.PRODUCTION) {
                    b.addAction("Share", HeaderAction.Share, ShareActionRunner(h, 1))
                }
                return Unit
            }

            1 -> {
                val response = p1 as ImageResponse
                val a2 = (w as ImageGridCallbacks).viewModel
                val h = a2.tracker()
                val z1 = a2.context
                EventLogger.logEvent(a2, h, z1, "DeleteImageRequested")
                // The state is updated before the deletion coroutine starts, so the screen
                // reflects the pending delete while the request runs.
                a2.updateState(StateTransform(13))
                Coroutines.launch(z1, null, null, { DeleteImageCoroutine(a2, response).invoke() }, 3)
                return Unit
            }

            2 -> {
                val b = p1 as HeaderBuilder
                val a2 = I18nHelper.platformKeys
                b.title =
                    I18nHelper.translate(
                        "common.label.find_and_apply_jobs",
                        arrayOf(),
                        null
                    )
                b.navigationIcon = HeaderNavigationIcon.Back
                val l = w as JobPostListViewModel
                b.onNavigationClick = JobListActions(l, 0)
                return Unit
            }

            3 -> {
                val it2 = p1
                val collection = w as AbstractCollection<*>
                // Comparing by identity keeps a collection that contains itself from recursing
                // forever in `toString`; it prints a placeholder instead.
                return if (it2 === collection) "(this Collection)" else it2.toString()
            }

            4 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = w as AbstractMap<*, *>
                // Builds the `key=value` text for one map entry, and applies the same
                // self-reference guard to the key and to the value.
                return StringBuilder().append(
                    if (entry.key === map) "(this Map)" else entry.key.toString()
                ).append('=').append(
                    if (entry.value === map) "(this Map)" else entry.value.toString()
                ).toString()
            }

            5 -> {
                val p = p1 as LocationPickerState
                return p.copy(pinPosition = w as GeoPoint)
            }

            6 -> {
                val ref = w as Ref.BooleanRef
                // Returns false only for the first null argument seen across calls and true for
                // everything else. For the input sequence `a, null, b, null` the results are true,
                // false, true, true, because the shared ref stays set after the first null.
                if (!ref.element && p1 == null) {
                    ref.element = true
                    z = false
                }

                return z
            }

            7 -> {
                // Returns the match group at the given index, taken from the collection captured
                // at creation.
                return (w as MatchGroupCollection)[p1 as Int]
            }

            8 -> {
                val a = p1 as ComponentRegistry
                val context = w as Context
                // An `Application` context is bound under the `Application` type and also under
                // `Context`; any other context is bound only as `Context`.
                val z1 = context is Application
                val a2 = a.createdAtStart
                if (z1) {
                    val a1 = ContextProvider(context, 0)
                    val b = DefinitionKind.Singleton
                    val v = emptyList<KClass<*>>()
                    val kc = Application::class
                    val c1 = ScopeRegistry.rootQualifier
                    val a3 = c1
                    val a4 = Definition(c1, kc, null, a1, b, v)
                    val d = y_2.g(a4, a)
                    // The definition is queued for eager creation only when the module is flagged
                    // `createdAtStart`.
                    if (a2) {
                        a.eagerInstances.add(d)
                    }

                    // also bind the definition under Context
                    val kc1 = Context::class
                    // The mapping key is the full class name, then `::`, then the root qualifier,
                    // so a lookup for `Context` resolves to the same singleton as a lookup for
                    // `Application`.
                    a4.secondaryTypes = a4.secondaryTypes + kc1
                    val s = ClassNameCache.fullName(kc1) + "::" + a3
                    a.mappings.put(s, d)
                } else {
                    val a1 = ContextProvider(context, 1)
                    val b = DefinitionKind.Singleton
                    val v = emptyList<KClass<*>>()
                    val kc = Context::class
                    val c1 = ScopeRegistry.rootQualifier
                    val d = y_2.g(Definition(c1, kc, null, a1, b, v), a)
                    if (a2) {
                        a.eagerInstances.add(d)
                    }
                }

                return Unit
            }

            9 -> {
                val b = p1 as HeaderBuilder
                val a2 = I18nHelper.platformKeys
                b.title =
                    I18nHelper.translate(
                        "common.label.my_services",
                        arrayOf(),
                        null
                    )
                val g = HeaderAction.Create
                // The create action opens the permission dialog launcher bound to this screen with
                // kind 20.
                val k = w as MyServicesScreen
                b.addAction("Create a new job post", g, PermissionDialogLauncher(k, 20))
                return Unit
            }

            11 -> {
                // the lower 32 bits of the packed size
                val f1 = ((p1 as PackedSize).packedValue and 0xffffffffL).toInt().toFloat()
                (w as MeasuredHeightState).update(f1)
                return Unit
            }

            12 -> {
                val e = p1 as RequestDefaults
                val b1 = e.url
                b1.apply {
                    // Each request starts from the API base URL, and the other defaults are then
                    // layered on top of it.
                    UrlBuilders.takeFrom(
                        this,
                        ApiEndpoints.baseUrl("https://api.service.example")
                    )
                }
                val a2 = KnownContentTypes.all
                val a3 = MediaTypes.defaultContentType
                val s = a3.toString()
                val a4 = e.headers
                // Accept and Content-Type both carry the same default media type.
                ValueBuilders.appendValue(a4, "Accept", s)
                ValueBuilders.appendValue(a4, "Content-Type", a3.toString())
                val j = b1.parameters
                val a5 = I18nHelper.platformKeys
                // The current locale's language code is sent as the `lang` query parameter on
                // every request.
                val language = LocaleProvider.instance.currentLocale().language
                ValueBuilders.appendValue(j, "lang", language)
                return Unit
            }

            14 -> {
                val g = p1 as KProperty1<Any?, *>
                // Reads the property from the captured object and pairs it with its value, for
                // example for building a property-to-value listing.
                val o2 = g.getter.invoke(w)
                return Pair(g, o2)
            }

            15 -> {
                val d = p1 as SocketRequestBuilder
                val a2 = d.url
                // Every socket connection URL carries the current session id as a query parameter.
                a2.parameters.append("sessionId", (w as SessionManager).requireSessionId())
                return Unit
            }

            16 -> {
                val b = p1 as ProfileCreationModelState
                val response = w as TownResponse
                val name = response.name
                // Picking a town fills the visible text with the town name and clears any earlier
                // town error in the same copy.
                return b.copy(selectedTown = response, townValue = name, townError = null)
            }

            17 -> {
                val i = p1 as MapCameraState
                val o = w as Route
                val d = o.latitude
                val d1 = o.longitude
                // Centers the map on the route's coordinates at a fixed zoom level of 18.
                i.move(CameraPosition.fromLatLngZoom(LatLng(d, d1), 18.0f))
                return Unit
            }

            18 -> {
                val b = p1 as HeaderBuilder
                val a2 = I18nHelper.platformKeys
                b.title =
                    I18nHelper.translate(
                        "common.label.user_profile",
                        arrayOf(),
                        null
                    )
                b.navigationIcon = HeaderNavigationIcon.Back
                val m = w as CreationFlow
                b.onNavigationClick = ProfileHeaderActions(m, 0)
                if (ServiceConfig.current != ServiceConfig.PRODUCTION) {
                    b.addAction("Share", HeaderAction.Share, ProfileHeaderActions(m, 1))
                }
                return Unit
            }

            19 -> {
                val context = p1 as Context
                return WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // The captured listener receives page events; the wide viewport with overview
                    // mode fits the page to the screen width, and zoom is disabled.
                    webViewClient = w as WebPageListener
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.setSupportZoom(false)
                }
            }

            20 -> {
                val errors = p1 as List<*>
                val b = w as AddressSearchViewModel
                // This is a compare-and-set retry loop: if the state changes between the read and
                // the write, the loop reads again, so concurrent updates are not lost.
                do {
                    val a2 = b.state
                    val current = a2.value
                    val o2 = current
                    val value = (a2.value as AddressSearchState)
                    val error =
                        (errors.firstOrNull() as String?)
                    val query = value.query
                    val results = value.results
                } while (!a2.compareAndSet(
                        o2,
                        value.copy(error = error)
                    )
                )

                return Unit
            }

            21 -> {
                // Choosing a category clears its validation error in the same copy.
                return (p1 as ServiceCreationState).copy(selectedCategory = w as CategoryResponse, selectedCategoryError = null)
            }

            22 -> {
                return (p1 as ServiceCreationState).copy(editMode = w as Boolean)
            }

            23 -> {
                val b = p1 as ServiceCreationState
                val response = w as FullServiceResponse
                val id = response.id
                val imageList = response.imageList as Iterable<*>
                // The capacity is the image count when the list is a Collection, and 10 otherwise.
                val images = ArrayList<ImageResponse>(
                    if (imageList is Collection<*>) imageList.size else 10
                )
                for (response1 in imageList) {
                    val it = response1 as ImageResponse
                    val id1 = it.id
                    // Each image keeps its id, but its URL is replaced with the MEDIUM-size
                    // variant.
                    val s = CommonUtils.imageUrl(it.imageUrl, ImageSize.MEDIUM)
                    val imageResponse = ImageResponse(id1, s)
                    images.add(imageResponse)
                }
                return b.copy(serviceId = id, images = images)
            }

            24 -> {
                val e1 = p1 as FushaiException
                LoggerExtensions.logFor(
                    Logger.global,
                    ErrorSource::class,
                    LogMessages(21)
                )
                val additionalMessage = e1.error.additionalMessage
                // The additional message is preferred; the plain error message is used only when
                // the additional message is null.
                val s = additionalMessage ?: e1.error.errorMessage
                (w as ErrorSource).showError(s)
                return Unit
            }

            25 -> {
                // The first packed component is 0 and the second is the animation's current value
                // rounded to an int, so 12.6 becomes 13.
                return PackedOffset(
                    PackedValues.pack(
                        0,
                        (w as OffsetAnimation).currentValue().roundToInt()
                    )
                )
            }

            26 -> {
                // Errors accumulate in the map, keyed by field name; each filler instance appends
                // for its own field.
                val map = p1 as HashMap<String, List<String>>
                val b = w as ServiceCreationState
                CommonUtils.validateField(b.titleValue, FieldErrorFiller(map, 17))
                val a = FieldErrorFiller(map, 21)
                CommonUtils.validateField(b.descriptionValue, a)
                val a1 = FieldErrorFiller(map, 22)
                val r = b.minPriceValue
                CommonUtils.validateField(r, a1)
                val number = r.toDoubleOrNull()
                // A minimum price that is not a number, or is zero, negative or NaN, gets the
                // invalid error. For example, "0" and "abc" both fail.
                if (number == null || !(number > 0.0)) {
                    CommonUtils.addInvalidError("minPrice", map as HashMap<String, Any?>)
                }

                val u = b.maxPriceValue
                // The maximum price is optional: an empty string skips every maxPrice check.
                if (u.length > 0) {
                    val number1 = u.toDoubleOrNull()
                    if (number1 == null || !(number1 > 0.0)) {
                        CommonUtils.addInvalidError("maxPrice", map as HashMap<String, Any?>)
                    }

                    // prices that are not numbers already carry an error
                    if (number1 != null && number != null && !(number1 > number)) {
                        val a2 = I18nHelper.platformKeys
                        val s =
                            I18nHelper.translate(
                                "common.validation.minimal",
                                arrayOf(
                                    "maxPrice",
                                    number
                                ),
                                null
                            )
                        val list = map["maxPrice"] as List<String>?
                        map["maxPrice"] = if (list != null) {
                            // Appending keeps an invalid error already recorded for maxPrice, so
                            // the field can show both messages.
                            list + s
                        } else {
                            listOf(s)
                        }
                    }
                }

                val a3 = FieldErrorFiller(map, 23)
                CommonUtils.validateField(b.areaValue, a3)
                val a4 = FieldErrorFiller(map, 24)
                val w1 = b.location
                CommonUtils.validateField(w1, a4)
                CommonUtils.validateField(w1?.address, FieldErrorFiller(map, 25))
                CommonUtils.validateField(w1?.area, FieldErrorFiller(map, 26))
                // Latitude is validated as null whenever the location or its coordinates are
                // missing.
                val d1: Double? = w1?.coordinates?.latitude
                CommonUtils.validateField(d1, FieldErrorFiller(map, 18))
                // `o1` stays null unless both the location and its coordinates exist, so longitude
                // fails validation in the same cases as latitude.
                if (w1 != null) {
                    val d2 = w1.coordinates
                    if (d2 != null) {
                        o1 = d2.longitude
                    }
                }
                CommonUtils.validateField(o1, FieldErrorFiller(map, 19))
                val a5 = FieldErrorFiller(map, 20)
                CommonUtils.validateField(b.images, a5)
                return Unit
            }

            27 -> {
                (w as TaskContinuation).hasErrors = true
                return Unit
            }

            28 -> {
                val b = p1 as HeaderBuilder
                val a2 = I18nHelper.platformKeys
                b.title =
                    I18nHelper.translate(
                        "common.label.service_details",
                        arrayOf(),
                        null
                    )
                b.navigationIcon = HeaderNavigationIcon.Back
                val m = w as ServiceViewModel
                b.onNavigationClick = PermissionDialogLauncher(m, 29)
                return Unit
            }

            else -> {
                // The new message is appended and the whole list is re-sorted by the comparator,
                // so a message that arrives out of order still lands in place. The frozen list
                // replaces the old one in the copied state.
                val k = p1 as ChatRoomState
                return k.copy(
                    messages = ListUtils.freeze(
                        (k.messages.items as Collection<ChatMessage>)
                            .plus(w as ChatMessage)
                            .sortedWith(ComparatorFactory(16))
                    )
                )
            }
        }
    }
}
