package lightbox

/** Where the lightbox was opened from. */
typealias LightboxMode = app.lightbox.LightboxMode
