package rowrestart

/** The restart block of ComposeScreens.ServiceOrderCard: the first commit's ComposeActionAdapter, its kind 3. */
typealias OrderCardRestart = app.main.ComposeActionAdapter

/** The restart block of ComposeScreens.SwitchRow: the first commit's ComposeFunctionAdapter, its kind 1. */
typealias SwitchRowRestart = app.main.ComposeFunctionAdapter
