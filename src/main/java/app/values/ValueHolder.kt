package app.values

/** A value kept across re-creation: the component holder's [app.holder.ValueHolder]. */
typealias ValueHolder = app.holder.ValueHolder
