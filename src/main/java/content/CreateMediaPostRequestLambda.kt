package content

/** The media content of a lightbox entry on the root stack. */
interface CreateMediaPostRequestLambda
