package images

import di.DependencyFactory

/** Supplies the image loader. */
interface PictureLoaderFactory : DependencyFactory
