/*
 * Arguments of the standby screen: it takes none, so it is one object, serialized by name.
 */
package navigation

object StandbyArgsSerializer
