/*
 * Fixed page sizes, each holding its numeric item count.
 */
package ai.ixrerio.common.enums

enum class PageSize(val value: Int) {

    TEN(10),
    TWENTY_FIVE(25),
    FIFTY(50);

    companion object {

        /**
         * Exact-match lookup, e.g. getByValue(25) returns TWENTY_FIVE, while getByValue(20)
         * throws.
         */
        fun getByValue(value: Int): PageSize =
            entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("PageSize for value '$value' does not exist!")

    }

}
