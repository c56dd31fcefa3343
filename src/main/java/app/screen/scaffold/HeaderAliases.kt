package app.screen.scaffold

// The screen header's builder and its navigation icon (header package) under the names the chat room and service
// order details headers use.

typealias HeaderBuilder = header.HeaderBuilder
typealias HeaderAction = header.HeaderAction
