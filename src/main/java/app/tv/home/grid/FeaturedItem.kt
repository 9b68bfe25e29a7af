package app.tv.home.grid

/** An item that the featured updates queue shows. */
interface FeaturedItem
