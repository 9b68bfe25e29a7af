package label

/** A label with a [weight]; label lists sort by weight, heaviest first. */
class Label(val weight: Int?)
