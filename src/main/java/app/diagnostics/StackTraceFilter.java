/*
 * Contract that takes a stack trace array and returns a filtered array.
 */
package app.diagnostics;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
