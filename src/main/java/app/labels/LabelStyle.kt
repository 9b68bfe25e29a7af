package app.labels

/** The style of a label dialog. */
interface LabelStyle
