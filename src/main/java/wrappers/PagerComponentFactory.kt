package wrappers

/** Builds a pager of media from the dependencies the screen graph hands it. */
class PagerComponentFactory(val wrapper: FactoryWrapper)
