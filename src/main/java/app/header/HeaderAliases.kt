package app.header

// The screen header's builder and its navigation icon (header package) under the names the job post flow uses.

typealias HeaderBuilder = header.HeaderBuilder
typealias HeaderAction = header.HeaderAction
