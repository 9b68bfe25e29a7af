package app.models

/** The models the user can choose from. */
interface ModelCatalog
