package auth

/** The search screen's data source; the one in use also answers the action requirements. */
interface SearchRepository
