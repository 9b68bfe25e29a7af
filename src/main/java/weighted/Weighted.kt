package weighted

/** Something with a [priority]; lists of them sort by it, highest first. */
interface Weighted {
    fun priority(): Int
}
