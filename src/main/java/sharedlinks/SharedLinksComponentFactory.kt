package sharedlinks

import bindings.FactoryBinding

/** Builds the shared links list from the dependencies the screen graph hands it. */
class SharedLinksComponentFactory(val binding: FactoryBinding)
