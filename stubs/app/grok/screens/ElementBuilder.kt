// Stands in for kotlinx.serialization's ObjectSerializer descriptor builder (kind 10) under a renamed name.
package app.grok.screens

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import objects.ObjectSerializerDescriptor

/** Kind 10: gives the built object descriptor the annotations of [serializer]'s object. */
class ElementBuilder(val serializer: ObjectSerializerDescriptor, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.annotations = serializer.descriptor.annotations
    }
}
