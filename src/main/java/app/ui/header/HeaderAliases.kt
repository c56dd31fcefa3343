package app.ui.header

// The screen header's builder and its navigation icon (header package) under the names the state lambdas use.

typealias HeaderBuilder = header.HeaderBuilder
typealias HeaderAction = header.HeaderAction
