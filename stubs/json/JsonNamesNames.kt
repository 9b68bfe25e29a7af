// Stands in for kotlinx.serialization-json's Json and JsonNames under renamed names.
package json

typealias JsonFormat = kotlinx.serialization.json.Json

typealias AlternativeNames = kotlinx.serialization.json.JsonNames
