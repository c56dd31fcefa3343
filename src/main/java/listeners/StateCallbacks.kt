package listeners

/** Two callbacks a state holder hears (the typeface loader ignores both). */
interface StateCallbacks {
    fun b()

    fun c()
}
