package weighted

/** A second kind of prioritised thing; lists of them sort by [priority], highest first. */
interface OtherWeighted {
    fun priority(): Int
}
