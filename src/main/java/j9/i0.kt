package j9

import io.ktor.client.plugins.UserAgentConfig

/** Ktor's user-agent settings under their shrunk name; a is the agent text. */
typealias i0 = UserAgentConfig

var UserAgentConfig.a: String
    get() = agent
    set(value) { agent = value }
