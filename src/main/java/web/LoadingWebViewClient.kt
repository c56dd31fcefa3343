package web

/** The web view client that marks a page loading and reports its start and end. */
typealias LoadingWebViewClient = app.jobs2.WebPageListener
