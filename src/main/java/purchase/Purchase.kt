package purchase

/** A purchase of the user's, as the store reports it. */
interface Purchase
