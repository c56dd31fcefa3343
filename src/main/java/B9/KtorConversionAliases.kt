package B9

import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The steps of ktor-serialization's List<ContentConverter>.deserialize under their shrunk names.

/** Each converter of [converters] turned into what it reads from [body]. */
class c_2(
    private val converters: Flow<*>,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val body: ByteReadChannel,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        converters.collect { collector.emit((it as ContentConverter).deserialize(charset, typeInfo, body)) }
    }
}

/** A converter's result is taken when there is one or when [body] has nothing more to read. */
class e_2(private val body: ByteReadChannel, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(result: Any?): Boolean = result != null || body.isClosedForRead
}
