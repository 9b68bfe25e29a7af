package app.widget.update

/** An archived task run (app.tasks.model.ItemKeyHolder) under the name that the archive list's item lambda casts to. */
typealias ItemKeyHolder = app.tasks.model.ItemKeyHolder
