package content

/** The media content of a lightbox entry on the root stack: the app's lightbox arguments. */
typealias CreateMediaPostRequestLambda = app.content.CreateMediaPostRequestLambda
