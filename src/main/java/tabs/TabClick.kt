package tabs

/** A tab's click: runs the tab row's action for it. */
typealias TabClick = app.common.CallbackAction
