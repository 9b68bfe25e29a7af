package common

/** The signed-in account, as the settings screens are handed it. */
interface AccountStore
