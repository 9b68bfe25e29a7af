package navigation

/** Provides the generated images of [repository] to the screens. */
class ActivityOwnerProvider(val repository: imagegen.ImageGenRepository)
