package app.imagemeta

/** The metadata of generated images, for the model selector. */
interface ImageMetadataStore
