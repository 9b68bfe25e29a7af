// Stands in for Material 3's DateInputFormat (internal) under the name ImageGenerationAction's kind 3 casts to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v4

/** The date field's input pattern; its [app.imagegen.code] is the pattern without delimiters. */
typealias FormatConfig = androidx.compose.material3.internal.DateInputFormat
