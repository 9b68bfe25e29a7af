package R0

/** The main media of a feed page (the image or video that an edit or a media action is about), under its renamed name. */
typealias k3_2 = app.grok.media.MainMedia
