/*
 * Wraps Google's datatransport event API under the app's names. Product data and encodings come
 * from the library's factories, and TrackedEvent chooses the event factory by priority.
 */
package transport

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData

typealias EventPriority = Priority
typealias TransportSource = com.google.android.datatransport.TransportFactory

fun ProductInfo(productId: Int): ProductData = ProductData.withProductId(productId)

fun PayloadFormat(name: String): Encoding = Encoding.of(name)

/**
 * The when covers every Priority value without an else, so a new enum value would stop this from
 * compiling.
 */
fun <T> TrackedEvent(payload: T, priority: Priority, productData: ProductData): Event<T> =
    when (priority) {
        Priority.DEFAULT -> Event.ofData(payload, productData)
        Priority.VERY_LOW -> Event.ofTelemetry(payload, productData)
        Priority.HIGHEST -> Event.ofUrgent(payload, productData)
    }
