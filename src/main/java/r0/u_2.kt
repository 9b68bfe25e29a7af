package r0

/** A highlights story, under the name the home scaffold passes the story in view by. */
typealias u_2 = highlights.ChangeEvent
