package host

// What a flow binds to when its screen becomes active: the analytics logger that records the visit.

typealias ScreenHost = app.analytics.events.AnalyticsLogger
