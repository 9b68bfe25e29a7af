package imagegen.ui

import app.content.MediaPostId

/** A media tile's post ([node]) as the event that its tap sends. */
data class ValueVisitor(val node: MediaPostId)
