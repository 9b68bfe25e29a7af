package app.ui.compose2

/**
 * A colour filter for an image, made from its parameters.
 */
class ContentLambda(@JvmField val colorFilterParams: ColorFilterParams)
