// Stands in for kotlinx.serialization's PolymorphicSerializer under its renamed name; its private annotations are read by reflection.
package Dh

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

typealias b_2 = PolymorphicSerializer<*>

/** The serializer's base class. */
val PolymorphicSerializer<*>.a: KClass<*>
    get() = baseClass

private val annotationsField by lazy {
    PolymorphicSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }
}

/** The annotations the serializer was built with. */
@Suppress("UNCHECKED_CAST")
val PolymorphicSerializer<*>.b: List<Annotation>
    get() = annotationsField.get(this) as List<Annotation>

/** The class's simple name. */
fun KClass<*>.p(): String? = simpleName
