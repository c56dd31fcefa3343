package A1

/** DispatchAction under its shrunk name: a remembered value's initial value or an action, by kind. */
typealias d_2 = app.mapscreen.DispatchAction
