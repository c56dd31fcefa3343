/*
 * Returns a fresh random UUID string for kind 0 on each call, and null for any other kind.
 */
package app.compose4

import java.util.UUID

class UuidProvider(val kind: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                UUID.randomUUID().toString()
            }
            1 -> {
                null
            }
            else -> {
                null
            }
        }
    }

    /**
     * Shared instances for kinds 0, 1 and 2.
     */
    companion object {
        val UUID_SUPPLIER = UuidProvider(0)
        val NULL_SUPPLIER_ONE = UuidProvider(1)
        val NULL_SUPPLIER_TWO = UuidProvider(2)
    }
}
