/*
 * Updates a FilterState salary bound, the minimum for mode 0 and the maximum for any other mode,
 * storing the amount and its rounded text: 1234.5 gives "1235", null gives an empty string.
 */
package app.base

import F0.FilterState
import kotlin.math.roundToLong

class AmountStateUpdate(val amount: Double?, val mode: Int)  : (FilterState) -> FilterState {

    override fun invoke(proxy: FilterState): FilterState {
        return when (mode) {
            0 -> {
                proxy.copy(salaryMinimum = amount, salaryMinimumValue = amount?.roundToLong()?.toString() ?: "")
            }

            else  -> {
                proxy.copy(salaryMaximum = amount, salaryMaximumValue = amount?.roundToLong()?.toString() ?: "")
            }
        }
    }
}
