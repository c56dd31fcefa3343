package textrange


// Compose UI text: TextRange(start, end) as its packed Long value (start in the high half).

object RangePacking {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
