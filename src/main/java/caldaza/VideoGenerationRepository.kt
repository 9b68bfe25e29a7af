package caldaza

/** The video generation repository under the package its factories name. */
typealias VideoGenerationRepository = app.caldaza.work.VideoGenerationRepository
