package app.account

/** What the account settings screen is built from. */
interface AccountDependencies
