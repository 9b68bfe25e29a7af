package localphotos

/** The graph's factory of the local photos controller. */
typealias LocalPhotosController = dagger.internal.Factory<shared.LocalPhotosController>
