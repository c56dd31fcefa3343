@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public data class ServiceId(
  public val parent: ServiceResourceParent = ServiceResourceParent(),
  public val serviceId: String
) {
  // Decoding constructor: bit 0 of seen marks parent, bit 1 marks serviceId as present.
  public constructor(serviceId: String) : this(ServiceResourceParent(), serviceId)

  public constructor(seen: Int, parent: ServiceResourceParent?, serviceId: String?) : this(
    decodedParent(seen, parent),
    serviceId!!
  )
}

// serviceId is required; parent falls back to its default when it was not decoded.
@OptIn(InternalSerializationApi::class)
private fun decodedParent(seen: Int, parent: ServiceResourceParent?): ServiceResourceParent {
  // This runs before serviceId!!, so a missing serviceId raises a missing-field error rather than
  // a NullPointerException.
  if (2 != (seen and 2)) {
    throwMissingFieldException(seen, 2, ServiceIdSerializer.descriptor)
  }
  // seen = 3 keeps the decoded parent, while seen = 2 uses the default.
  return if ((seen and 1) == 0) ServiceResourceParent() else parent!!
}
