package library

import deps.DependencySet

/** Builds the main media repository from the dependencies the screen graph hands it. */
class MainMediaRepositoryFactory(val dependencies: DependencySet)
