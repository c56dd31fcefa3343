package app.requests

// The HTTP client's request blocks (the default request is kind 12) under the name the callers use.

typealias RequestBlocks = app.screens.ScreenActionHandler
