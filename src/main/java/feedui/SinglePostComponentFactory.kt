package feedui

/** Builds a single post from the dependencies the screen graph hands it. */
class SinglePostComponentFactory(val params: SinglePostComponentParams)
