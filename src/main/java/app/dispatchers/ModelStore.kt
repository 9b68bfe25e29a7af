package app.dispatchers

/** A store of models, built empty by factory 21. */
class ModelStore
