package app.compose3

/** The default of ViewLifecycleOwnerLocal: none provided, so the view tree is searched. */
object DefaultValueFactory : () -> Any? {
    override fun invoke(): Any? = null
}
