package lookup

/** A key whose rank [Lookup.ranks] gives; keys not ranked there sort last. */
class Key(val name: String)
