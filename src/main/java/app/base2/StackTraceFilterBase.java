/*
 * Empty abstract subclass of AbstractBase that adds no members or behavior.
 */
package app.base2;

public abstract class StackTraceFilterBase extends AbstractBase { }
