package alignment

/** Where an element sits across: [outer] the alignment of its container, [inner] its own within it. */
data class CreatePostContinuation(val outer: HorizontalAlignment, val inner: HorizontalAlignment)
