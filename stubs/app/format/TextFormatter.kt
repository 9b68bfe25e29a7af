// Stands in for Material 3's DateInputValidator (internal) under the name ImageGenerationAction's kind 3 casts to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.format

/** Validates a parsed date into the field's error text ("" when the date is fine). */
typealias TextFormatter = androidx.compose.material3.DateInputValidator
