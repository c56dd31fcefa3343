package app.header.model

/** No header: what a flow sets when its screen goes (the navigator shows no top bar for it). */
typealias EmptyHeader = header.DefaultHeaderState
