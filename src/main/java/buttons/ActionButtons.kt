package buttons

/** The app's buttons for lowered callers, under the name p_2's help banner calls them by. */
typealias ActionButtons = app.core2.CommonWidgets
