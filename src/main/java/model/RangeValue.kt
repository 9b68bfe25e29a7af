package model

/** A range's two ends, as `app.effects.StateSetter` kind 26 reads them into a pair. */
class RangeValue(@JvmField val first: Float, @JvmField val second: Float)
