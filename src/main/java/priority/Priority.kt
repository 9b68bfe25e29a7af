package priority

/** A priority [value]; lists of priorities sort by value, lowest first. */
class Priority(val value: Int?)
