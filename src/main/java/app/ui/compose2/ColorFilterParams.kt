package app.ui.compose2

/**
 * The parameters of an image's colour filter.
 */
interface ColorFilterParams
