// Stands in for kotlinx.serialization's descriptor kinds under renamed names (enum, object, sealed).
package kinds

typealias EnumKind = kotlinx.serialization.descriptors.SerialKind.ENUM

typealias ObjectKind = kotlinx.serialization.descriptors.StructureKind.OBJECT

typealias SealedKind = kotlinx.serialization.descriptors.PolymorphicKind.SEALED
