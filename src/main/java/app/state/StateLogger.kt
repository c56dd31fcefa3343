package app.state

import app.base.FlowLogger

/** The logger the flows write their state updates to. */
val stateLogger = FlowLogger("FlowState")
