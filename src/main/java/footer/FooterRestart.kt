package footer

/** The restart block of AppUtils' GradientFooterBox: the first commit's ComposeSwitchAdapter, its kind 0. */
typealias FooterRestart = app.main.ComposeSwitchAdapter
