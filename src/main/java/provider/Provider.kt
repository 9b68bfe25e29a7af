package provider

/** Something offered with a sort key; lists of providers sort by [sortKey], highest first. */
interface Provider {
    fun sortKey(): Int?
}
