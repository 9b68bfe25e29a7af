// Hands the renamed immutable list on to kotlinx.collections.immutable's ImmutableList.
package lists

typealias DeveloperList = kotlinx.collections.immutable.ImmutableList<*>
