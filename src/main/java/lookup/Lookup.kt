package lookup

/** The fixed rank of each known [Key]: a lower rank sorts first. */
object Lookup {
    @JvmField val ranks: MutableMap<Key, Int> = LinkedHashMap()
}
