package rank

/** A rank [level]; lists of ranks sort by level, lowest first. */
class Rank(val level: Int)
