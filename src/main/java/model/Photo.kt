package model

import app.grok.media.GalleryPhoto

/** A photo of the picker grid: the device gallery photo that the picker's items carry. */
typealias Photo = GalleryPhoto
