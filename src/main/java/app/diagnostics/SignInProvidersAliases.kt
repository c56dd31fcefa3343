/*
 * Gives the Facebook SDK's instrument data type the name CrashKind.
 */
package app.diagnostics

typealias CrashKind = com.facebook.internal.instrument.InstrumentData.Type
