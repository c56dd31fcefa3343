package app.header

/** A flow's header: the header it had and whether it is shown. */
typealias HeaderState = screens.HeaderState
