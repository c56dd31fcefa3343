package io.ktor.utils.io.jvm.javaio

/** Ktor's InputAdapter (ByteReadChannel.toInputStream()): the InputStream a channel is read through. */
typealias i_2 = java.io.InputStream
