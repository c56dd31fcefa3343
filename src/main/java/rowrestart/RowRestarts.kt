package rowrestart

/** The restart block of ComposeScreens.ServiceOrderCard: ComposeActionAdapter, its kind 3. */
typealias OrderCardRestart = app.main.ComposeActionAdapter

/** The restart block of ComposeScreens.SwitchRow: ComposeFunctionAdapter, its kind 1. */
typealias SwitchRowRestart = app.main.ComposeFunctionAdapter
