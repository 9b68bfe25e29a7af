// Stands in for Material 3's CalendarModel (internal) under the name ImageGenerationAction's kind 3 casts to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v4

/**
 * Kind 3 is Material 3's DateInputTextField error-text initializer: parse(text, pattern, locale) is
 * CalendarModel.parse(date, pattern, locale), which gives the CalendarDate or null.
 */
typealias TextParser = androidx.compose.material3.internal.CalendarModel
