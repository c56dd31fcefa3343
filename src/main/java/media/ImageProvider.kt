package media

/** The gallery's image provider (set up by the activity). */
typealias ImageProvider = ai.ixrerio.android.ui.util.ImageProvider
