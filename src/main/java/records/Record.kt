/*
 * A record shown by its title, or by the fallback text when it has none.
 */
package records

data class Record(val title: String?, val fallback: String)
