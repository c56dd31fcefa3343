package Wa

/** Shrunk static helpers; u compares two packed Int values (an inline class's equals). */
object f_2 {
    @JvmStatic
    fun u(a: Int, b: Int): Boolean = a == b
}
