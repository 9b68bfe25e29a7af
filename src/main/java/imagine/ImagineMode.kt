package imagine

/** The mode of the Imagine input box: a custom video prompt, an image edit or a media generation. */
sealed interface ImagineMode

/** Writing a custom prompt for a video. */
object CustomVideoPrompt : ImagineMode

/** Editing an image. */
object ImageEdit : ImagineMode

/** Generating media. */
object MediaGen : ImagineMode
