package compute

import lambdas.ComputeLambdas

/**
 * Holds a function that computes a value against a CompositionContext, starting from
 * ComputeLambdas.defaultCompute; equality is based on that function.
 */
public class ComputedValueHolder : ValueHolder {

	internal val compute: CompositionContext.() -> Any? = ComputeLambdas.defaultCompute

	public override fun compute(context: CompositionContext): Any? {
		return this.compute.invoke(context)
	}

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ComputedValueHolder) return false
		// Compares the function objects with equals, so two holders match only when their
		// functions do.
		if (this.compute != other.compute) return false
		return true
	}

	public override fun hashCode(): Int {
		return this.compute.hashCode()
	}

	public override fun toString(): String {
		return "ComputedValueHolder(compute=${this.compute})"
	}
}
