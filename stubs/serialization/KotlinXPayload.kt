// Stands in for kotlinx.serialization's JsonBuilder under a renamed name.
package serialization

typealias KotlinXPayload = kotlinx.serialization.json.JsonBuilder
