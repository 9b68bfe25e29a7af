// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder and SerialKind under renamed names.
package Fh

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind

typealias a = ClassSerialDescriptorBuilder

/** The descriptor's annotations. */
var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) {
        annotations = value
    }

/** SerialKind's constants under their renamed holder. */
object j {
    @JvmField
    val g: SerialKind = SerialKind.CONTEXTUAL
}
