package app.holder

// The screen header's builder, actions and navigation icon (header package) under the names the callers use.

typealias HeaderBuilder = header.HeaderBuilder
typealias HeaderAction = header.HeaderAction
typealias HeaderNavigationIcon = header.HeaderAction
