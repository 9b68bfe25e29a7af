// Stands in for Compose text's TypefaceSpan (internal) under a renamed package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package spans

typealias CustomTypefaceSpan = androidx.compose.ui.text.android.style.TypefaceSpan
