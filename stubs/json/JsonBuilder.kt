// Stands in for kotlinx.serialization's JsonBuilder under a renamed name.
package json

typealias JsonBuilder = kotlinx.serialization.json.JsonBuilder
