package mainui

import bundles.ParamBundle

/** Builds the main conversation list from the dependencies the screen graph hands it. */
class MainComponentFactory(val bundle: ParamBundle)
