package story

/** A highlights story, as the story list and its receivers see it. */
typealias Story = highlights.ChangeEvent
