package imagegen

/** The source of generated images. */
interface ImageGenRepository
