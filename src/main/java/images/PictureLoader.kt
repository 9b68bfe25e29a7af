package images

/** The loader that fetches and decodes pictures. */
interface PictureLoader
