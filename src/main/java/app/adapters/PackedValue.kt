package app.adapters

/** A value interpolated along a span, kept as its packed number. */
data class PackedValue(val packed: Float)
