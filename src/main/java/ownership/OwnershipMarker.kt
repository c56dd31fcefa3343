package ownership

/** kotlinx.collections.immutable's MutabilityOwnership: the token of the builder that owns a buffer. */
class OwnershipMarker
