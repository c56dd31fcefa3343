/*
 * Formatter holding a list of other formatters, replaceable through a public mutable field.
 */
package app.format4

class CompositeFormatter internal constructor(
    @JvmField var formatters: List<Formatter>
) : Formatter
