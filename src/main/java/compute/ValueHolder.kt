package compute

/** A holder that gives a value for a composition (see ComputedValueHolder). */
interface ValueHolder {
    fun compute(context: CompositionContext): Any?
}
