package home

import holders.DependencyHolder

/** Builds the home pager from the dependencies the screen graph hands it. */
class HomeComponentFactory(val holder: DependencyHolder)
