/*
 * Decodes bytes from an InputStream into chars, replacing malformed or unmappable input instead of
 * failing. Bytes wait in a ByteBuffer kept in read mode between calls, backed by a pooled array
 * when one is available. read first copies a char held over from an earlier call, serves one-char
 * requests through a two-char decode, and otherwise decodes straight into the caller's array,
 * refilling the buffer whenever the decoder runs out of input.
 */
package app.core

import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CodingErrorAction

class StreamCharReader(source: InputStream, charset: Charset) {

  /**
   * Kept flipped: bytes from position to limit have been read but not yet decoded.
   */
  @JvmField val buffer: ByteBuffer

  @JvmField val decoder: CharsetDecoder

  @JvmField var pendingChar = '\u0000'

  /**
   * Set when a one-char read decoded two chars; the second waits in pendingChar for the next call.
   */
  @JvmField var hasPending: Boolean = false

  fun read(cbuf: CharArray, offset: Int, length: Int): Int {
    // A zero length returns before the argument check, so even an invalid offset passes.
    if (length == 0) return 0

    require(
        offset in cbuf.indices && length >= 0 && offset + length <= cbuf.size
    ) { "Unexpected arguments: $offset, $length, ${cbuf.size}" }

    var writeOffset = offset
    var remaining = length
    var totalChars = 0

    // Handle pending char
    if (hasPending) {
      cbuf[writeOffset++] = pendingChar
      remaining--
      hasPending = false
      totalChars++
      if (remaining == 0) return totalChars
    }

    if (remaining == 1) {
      // Single char read
      val readResult =
          if (hasPending) {
            hasPending = false
            pendingChar.code
          } else {
            // Asking for two chars leaves room for a character that decodes to two chars; the
            // second is held as pending.
            val tmp = CharArray(2)
            val n = read(tmp, 0, 2)
            when (n) {
              -1 -> -1
              1 -> tmp[0].code
              2 -> {
                pendingChar = tmp[1]
                hasPending = true
                tmp[0].code
              }
              else -> error("Unreachable state: $n")
            }
          }

      return if (readResult == -1) {
        if (totalChars == 0) -1 else totalChars
      } else {
        cbuf[writeOffset] = readResult.toChar()
        totalChars + 1
      }
    }

    // Main decode loop
    var decoded = CharBuffer.wrap(cbuf, writeOffset, remaining)
    // Slicing makes position count only new chars: writeOffset 3 and remaining 5 give a five-char
    // view at position 0.
    if (decoded.position() != 0) decoded = decoded.slice()

    var endOfInput = false

    while (true) {
      val result = decoder.decode(buffer, decoded, endOfInput)

      if (result.isUnderflow) {
        if (endOfInput || !decoded.hasRemaining()) break

        // Moves leftover bytes to the front so the read appends after them.
        buffer.compact()

        // The finally flip restores read mode even if the read throws.
        val readBytes =
            try {
              val limit = buffer.limit()
              val position = buffer.position()
              val free = if (position <= limit) limit - position else 0
              // Read more data
              val count = inputStream.read(buffer.array(), buffer.arrayOffset() + position, free)
              if (count >= 0) buffer.position(position + count)
              count
            } finally {
              (buffer as Buffer).flip()
            }

        if (readBytes < 0) {
          endOfInput = true
          // Nothing decoded and no bytes left: the loop ends and -1 is returned.
          if (decoded.position() == 0 && !buffer.hasRemaining()) {
            break
          }
          decoder.reset()
        }
      } else if (result.isOverflow) {
        break
      } else {
        result.throwException()
      }
    }

    if (endOfInput) decoder.reset()

    // Returns -1 only when no char was written in this call, pending or decoded.
    return if (totalChars == 0 && decoded.position() == 0) -1 else totalChars + decoded.position()
  }

  @JvmField val inputStream: InputStream = source

  init {
    decoder =
        charset
            .newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE)

    val pool = Pools.sharedBuffers
    val fromPool =
        synchronized(pool) {
          val arrays = pool.value as ArrayDeque<*>
          if (arrays.isEmpty()) null else arrays.C() as ByteArray?
        }

    buffer = ByteBuffer.wrap(fromPool ?: ByteArray(8196))
    (buffer as Buffer).flip()
  }
}
