@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.jobpost.ui

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.catalog.ui.AppViewModel
import app.catalog.ui.AppViewModelHolder
import app.mapscreen.ServicesListViewModel
import app.services.ServicesListItem
import app.services.ServicesListState
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HeaderValue
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.util.date.GMTDate
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.flow.StateFlow
import kotlinx.io.Source
import kotlin.reflect.KType

// Members of library and app classes under the shrunk names ComposeUtils calls them by.

/** Modifier.then. */
internal fun Modifier.n(other: Modifier?): Modifier = then(other as Modifier)

/** Composer.changed for an Int (the file imports the runtime's other shrunk members by name, not this one). */
internal fun Composer.e(value: Int): Boolean = changed(value)

/** State.value under its Java accessor name. */
internal fun <T> State<T>.getValue(): T = value

/** ViewModelStoreOwner.viewModelStore under its Java accessor name. */
internal fun ViewModelStoreOwner.getViewModelStore(): ViewModelStore = viewModelStore

/** The all-services screen's holder: a is its list flow. */
internal val AppViewModelHolder.a: AppViewModel get() = presenter

/** The all-services list flow: B is its state. */
internal val ServicesListViewModel.B: StateFlow<ServicesListState> get() = servicesState

/** The all-services list's state: b its services, c its categories, e the category it is filtered by. */
internal val ServicesListState.b: List<ServicesListItem> get() = services
internal val ServicesListState.c: List<CategoryResponse> get() = categories
internal val ServicesListState.e: CategoryResponse? get() = currentlySelectedCategory

/** The context menu's status, as a state (its own state object is private to the class). */
internal val ContextMenuState.a: State<ContextMenuState.Status>
    get() = object : State<ContextMenuState.Status> {
        override val value: ContextMenuState.Status get() = this@a.status
    }

/** Where an open context menu was opened. */
internal val ContextMenuState.Status.Open.a_3: Offset get() = offset

/** A marker's position, as a state (its own state object is private to the class). */
internal val MarkerState.a: State<LatLng>
    get() = object : State<LatLng> {
        override val value: LatLng get() = this@a.position
    }

/** MarkerState.Saver. */
internal val MarkerState.Companion.e get() = Saver

/** Ktor client's response: r its call, f its status, d and e when it was requested and received, g its version, b its headers, c its body. */
internal fun HttpResponse.r(): HttpClientCall = call
internal fun HttpResponse.f(): HttpStatusCode = status
internal fun HttpResponse.d(): GMTDate = requestTime
internal fun HttpResponse.e(): GMTDate = responseTime
internal fun HttpResponse.g(): HttpProtocolVersion = version
internal fun HttpResponse.b(): Headers = headers
internal fun HttpResponse.c(): ByteReadChannel = rawContent

/** Ktor client's call: d its request. */
internal fun HttpClientCall.d(): HttpRequest = request

/** Ktor client's request: L its URL. */
internal fun HttpRequest.L(): Url = url

/** Ktor client's cache storage: b stores a response's data under its URL. */
internal suspend fun CacheStorage.b(url: Url, data: CachedResponseData) = store(url, data)

/** A byte channel: F reads up to [max] bytes of it, q tells whether it has nothing more to read. */
internal suspend fun ByteReadChannel.F(max: Long): Source = readRemaining(max)
internal fun ByteReadChannel.q(): Boolean = isClosedForRead

/** Ktor's type info: c its Kotlin type. */
internal val TypeInfo.c: KType? get() = kotlinType

/** Ktor's headers: e the value of a header. */
internal fun Headers.e(name: String): String? = get(name)

/** A header value: a the value. */
internal val HeaderValue.a: String get() = value
