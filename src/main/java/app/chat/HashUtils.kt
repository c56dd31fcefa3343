package app.chat

/** The lowered layouts' composite key hash step (stored in the slot table, set on the node) under the name the forms call. */
typealias HashUtils = nodeutil.NodeHelpers
