package j9

import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientPlugin

/** Ktor's user-agent plugin under its shrunk name. */
object j0 {
    @JvmStatic
    val b: ClientPlugin<UserAgentConfig> get() = UserAgent
}
