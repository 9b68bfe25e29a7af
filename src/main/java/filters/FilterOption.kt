// A filter's option: its label, its value and whether it is selected.
package filters

data class FilterOption(val label: String, val value: Any?, val selected: Boolean)
