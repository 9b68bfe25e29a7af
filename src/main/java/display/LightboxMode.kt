package display

/** Where on the imagine tab an action started. */
typealias LightboxMode = app.lightbox.LightboxMode
