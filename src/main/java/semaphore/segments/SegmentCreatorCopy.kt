/*
 * Exposes a reference to the createSegment function under a separate factory name.
 */
package semaphore.segments

internal object SegmentCreatorCopy {
  internal val SEGMENT_FACTORY_COPY = ::createSegment
}
