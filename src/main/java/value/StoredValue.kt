package value

/** A value kept in a state slot, which `app.effects.StateSetter` kind 27 reads back. */
interface StoredValue
