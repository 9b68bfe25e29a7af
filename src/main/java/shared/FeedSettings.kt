package shared

/** Which rows the image feed shows above its sections (gallery of recent photos, templates). */
typealias FeedSettings = model.FeedSettings
