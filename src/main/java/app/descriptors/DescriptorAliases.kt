package app.descriptors

// kotlinx.serialization's descriptor names under the names the app's serializers use.

/** kotlinx.serialization.descriptors.SerialDescriptor. */
typealias JobInfoList = kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization.descriptors.SerialKind (ENUM). */
typealias ListKind = kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization.descriptors.StructureKind (OBJECT). */
typealias ModelTypes = kotlinx.serialization.descriptors.StructureKind
