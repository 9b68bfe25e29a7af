/*
 * A link of a record; value is its target.
 */
package records

data class Link(val value: String)
