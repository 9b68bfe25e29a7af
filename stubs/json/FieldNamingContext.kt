// Stands in for kotlinx.serialization.json.Json under the name json.FieldNamingContext.
@file:JvmName("FieldNamingContextAliasKt")

package json

typealias FieldNamingContext = kotlinx.serialization.json.Json
