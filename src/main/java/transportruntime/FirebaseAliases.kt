/*
 * Lets callers get a transport for a payload type by naming it as a reified type argument. The
 * inline extension passes its Class to getTransport for them.
 */
package transportruntime

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport

typealias RuntimeSource = com.google.android.datatransport.TransportFactory

inline fun <reified T : Any> RuntimeSource.getChannel(
    name: String,
    encoding: Encoding,
    transformer: Transformer<T, ByteArray>,
): Transport<T> = getTransport(name, T::class.java, encoding, transformer)
