package app.ui

/** Holds a span between two values, [span]'s start and end, that an interpolation runs over. */
class SpanHolder(@JvmField val span: Span) {
    /** The two ends of a span. */
    data class Span(val start: Float, val end: Float)
}
