package app.entries

/** A highlights story (highlights.ChangeEvent) as a list entry: the rows of the stories list hand it on when tapped. */
typealias ListEntry = highlights.ChangeEvent
