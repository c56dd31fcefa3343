/*
 * Gives AndroidX's ActivityResultLauncher a shorter name for callers.
 */
package app.result

typealias ResultLauncher<I> = androidx.activity.result.ActivityResultLauncher<I>
