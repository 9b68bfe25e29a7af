package app.media.source

/** Where on the imagine tab a media action started. */
typealias LightboxMode = app.lightbox.LightboxMode
