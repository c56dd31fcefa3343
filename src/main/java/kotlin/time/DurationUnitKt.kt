/*
 * Converts amounts between DurationUnit values through their underlying TimeUnit.
 */
package kotlin.time

class DurationUnitKt private constructor() {
    companion object {
        @JvmStatic
        fun a(d: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            // One source unit expressed in target units picks the path. Seconds to milliseconds
            // gives 1000, so d is multiplied. Milliseconds to seconds gives 0, so d is divided by
            // 1000 instead.
            val convert = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
            return if (convert > 0L) d * convert else d / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)
        }

        @JvmStatic
        fun b(j: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.timeUnit.convert(j, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun c(j: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.timeUnit.convert(j, sourceUnit.timeUnit)
        }
    }
}
