package app.jobs

import app.chat.session.ChatSocketApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A lazy initializer that takes what its owner holds from Koin, by kind: 17 and 23 the chat socket
 * connection.
 */
class ViewModelLazyInitializer(
    private val owner: KoinComponent,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17, 23 -> owner.get<ChatSocketApi>()
        else -> throw IllegalArgumentException("Unknown initializer $kind")
    }
}
