package footer

/** The restart block of AppUtils' GradientFooterBox: ComposeSwitchAdapter, its kind 0. */
typealias FooterRestart = app.main.ComposeSwitchAdapter
