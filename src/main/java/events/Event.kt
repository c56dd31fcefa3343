package events

/** What AppUtils' subclasses are handed in onEvent (no subclass is in the tree). */
interface Event
