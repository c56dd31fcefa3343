package Ab

import kotlinx.serialization.descriptors.SerialDescriptor

// kotlinx-serialization's SerialDescriptor (1.8.1) under the shrunk names its callers use.


fun SerialDescriptor.p(): Boolean = isNullable
fun SerialDescriptor.r(index: Int): SerialDescriptor = getElementDescriptor(index)
