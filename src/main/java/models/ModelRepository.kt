package models

/** The models the user can pick from. */
interface ModelRepository
