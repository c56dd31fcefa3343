package io.ktor.utils.io

// Ktor's byte channels (ktor-io 3.1.3) under the shrunk names the callers use: y_2 a channel read from, u_2 one that is
// read from and written to.

typealias y_2 = ByteReadChannel
typealias u_2 = ByteChannel
