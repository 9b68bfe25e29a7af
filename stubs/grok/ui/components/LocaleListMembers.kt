// Hands on the renamed members of Compose text's LocaleList and Locale that grok/ui/components/GrokComposables.kt reads.
package grok.ui.components

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

/** LocaleList.localeList. */
val LocaleList.x: List<Locale> get() = localeList

/** Locale.platformLocale. */
val Locale.a: java.util.Locale get() = platformLocale
