/*
 * Exposes a reference to the createSegment function as the segment factory.
 */
package semaphore.segments

internal object SegmentCreator {
  internal val SEGMENT_FACTORY = ::createSegment
}
