package app.layout

/** How the launcher content is laid out. */
interface LayoutSpec
