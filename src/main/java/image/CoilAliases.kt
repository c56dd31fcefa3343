/*
 * Gives Coil's image size and scale types the local names TargetSize and ScaleMode.
 */
package image

typealias TargetSize = coil.size.Size
typealias ScaleMode = coil.size.Scale
