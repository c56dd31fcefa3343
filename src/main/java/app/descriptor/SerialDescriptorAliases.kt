package app.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.descriptors.elementNames

// kotlinx.serialization's descriptor API under the names the enum descriptor uses.

typealias Descriptor = SerialDescriptor

/** The enum kind (SerialKind.ENUM). */
typealias Kind = SerialKind.ENUM

/** The descriptor's element names (kind 1) or element descriptors (any other kind), in element order. */
fun ElementIterator(descriptor: SerialDescriptor, kind: Int): Iterator<Any?> =
    if (kind == 1) descriptor.elementNames.iterator() else descriptor.elementDescriptors.iterator()

/** The descriptor's element names, in element order. */
fun ElementSequence(descriptor: SerialDescriptor): Iterable<String> = descriptor.elementNames
