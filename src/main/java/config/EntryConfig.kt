/*
 * How an option row shows its entry: whether it can be cleared and whether it is enabled.
 */
package config

data class EntryConfig(val clearable: Boolean = true, val enabled: Boolean = true)
