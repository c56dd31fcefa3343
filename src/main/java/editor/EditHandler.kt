/*
 * Profile creation view model under an internal name for this package.
 */
package editor

internal typealias EditHandler = app.profile2.ProfileCreationViewModel
