package list

/** The state of a list that [ListRenderer] draws. */
interface ListState
