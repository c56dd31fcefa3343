/*
 * Copies bytes from packet chunks into the buffer until it is full, throwing EOFException if the
 * input runs out first.
 */
package app.ui2

import chunks.readFully
import java.io.EOFException
import java.nio.ByteBuffer
import packets.PacketInput

// A member of UiUtils (UiUtils.kt) kept out of the build: README, files still out.

fun fillBufferFromPackets(input: PacketInput, buffer: ByteBuffer) {
    while (buffer.hasRemaining()) {
        val chunk = input.prepareReadHead() ?: break
        val remaining = buffer.remaining()
        val size = chunk.writePosition - chunk.readPosition
        // A chunk bigger than the remaining space is read only in part and kept as the head, with
        // its read position saved, so later reads continue there.
        if (remaining < size) {
            chunk.readFully(buffer, remaining)
            input.headPosition = chunk.readPosition
            break
        }
        chunk.readFully(buffer, size)
        input.releaseHead(chunk)
    }
    if (buffer.hasRemaining()) {
        throw EOFException("Not enough data in packet to fill buffer: ${buffer.remaining()} more bytes required")
    }
}

