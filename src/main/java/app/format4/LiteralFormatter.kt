/*
 * Formatter built from a single string, constructible only within its module.
 */
package app.format4

internal class LiteralFormatter(string: String) : Formatter
