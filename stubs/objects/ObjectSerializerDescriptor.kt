// Stands in for kotlinx.serialization's ObjectSerializer (internal to Kotlin callers), taken as the KSerializer it is.
package objects

typealias ObjectSerializerDescriptor = kotlinx.serialization.KSerializer<*>
