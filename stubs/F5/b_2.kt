// Stands in for the renamed Compose text LocaleList (its list of locales is read under renamed names, see grok/ui/components/LocaleListMembers.kt).
package F5

typealias b_2 = androidx.compose.ui.text.intl.LocaleList
