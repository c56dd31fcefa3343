/*
 * Builds the HTTP client configuration as a function object whose behaviour is picked by the
 * private id. The constructor taking MessagesConfig first gives id 0, which takes a client config
 * and passes it a fixed series of keys, each with a block. One of those blocks is a new instance
 * made with the swapped argument order, giving id 1, which writes the platform label into the
 * object it receives.
 */
package app.network

import ai.ixrerio.common.enums.PlatformType
import app.messages.MessagesConfig
import app.plugins.PluginBlocks
import app.requests.RequestBlocks
import j9.a
import r9.e

class ClientConfigurer private constructor(
    private val id: Int,
    private val buildConfig: MessagesConfig,
    private val platformInfo: PlatformInfo
) : (Any?) -> Any? {

    constructor(buildConfig: MessagesConfig, platformInfo: PlatformInfo) : this(0, buildConfig, platformInfo)

    constructor(platformInfo: PlatformInfo, buildConfig: MessagesConfig) : this(1, buildConfig, platformInfo)

    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                val hCC = value as e9.h_2
                val emptyBlock = e9.c_2.y
                hCC.a(o9.k_2.e, emptyBlock)
                hCC.a(j9.f_2.b, RequestBlocks(buildConfig, 12))
                hCC.a(io.ktor.client.plugins.websocket.WebSockets.e, PluginBlocks(26))
                hCC.a(j9.j0.b, ClientConfigurer(platformInfo, buildConfig))
                hCC.a(q9.a_2.a, emptyBlock)
                hCC.a(n9.g_2.c, PluginBlocks(27))
                hCC.a(m9.d_2.d, PluginBlocks(28))
                hCC.a(k9.f_2.c, emptyBlock)
                hCC.a(j9.V_2.g, PluginBlocks(29))
                Unit
            }
            else -> {
                // user agent: "<platform>;<version>"
                val userAgent = value as j9.i0
                val platformType: PlatformType = PlatformInfo.platformType
                // For example, a PlatformType constant named WEB yields "WEB;1.0.0-SNAPSHOT".
                userAgent.a = platformType.name + ";1.0.0-SNAPSHOT"
                Unit
            }
        }
    }
}
