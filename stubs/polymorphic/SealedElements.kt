// Stands in for kotlinx.serialization's SealedClassSerializer and its descriptor's element builder, under renamed names.
package polymorphic

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

typealias SealedSerializer = kotlinx.serialization.SealedClassSerializer<*>

/**
 * The elements of [serializer]'s descriptor (kind 0: its "type" and "value" elements, the value's
 * subclass descriptors and the annotations), added to the builder it is invoked on.
 */
class SealedElements(val serializer: SealedSerializer, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val descriptor = serializer.descriptor
        for (index in 0 until descriptor.elementsCount) {
            builder.element(
                descriptor.getElementName(index),
                descriptor.getElementDescriptor(index),
                descriptor.getElementAnnotations(index),
                descriptor.isElementOptional(index),
            )
        }
        builder.annotations = descriptor.annotations
    }
}
