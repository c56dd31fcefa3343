package base

import co.touchlab.kermit.Logger

/**
 * Base of the login and menu flows: a logger tagged by the flow class.
 * [kind] is the flow's base kind; the login and menu flows pass 6.
 */
abstract class FlowBase(@JvmField val kind: Int) {
    val logger: Logger by lazy { Logger.withTag(this::class.simpleName.orEmpty()) }
}
