package usercomponent

/**
 * The user's components, which ServiceFactory's image loader (kind 6) builds its network fetcher
 * from together with the credentials. No caller reads its members yet.
 */
interface UserComponentProvider
