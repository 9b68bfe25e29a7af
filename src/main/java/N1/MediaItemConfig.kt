/*
 * Gives mediaitem.MediaItemConfig this package's name and adds no members.
 */
package N1

typealias MediaItemConfig = mediaitem.MediaItemConfig
