package edit

/** An edit applied to an image: [x] is the edit's horizontal position as a fraction of the width. */
data class EditTransform(val x: Float)
