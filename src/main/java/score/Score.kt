package score

/** A score [value]; lists of scores sort by value, lowest first. */
class Score(val value: Int)
