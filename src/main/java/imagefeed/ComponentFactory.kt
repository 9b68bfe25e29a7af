package imagefeed

/** A factory of image feed components. */
interface ComponentFactory
