package app.cards

/** An item shown in a settings dialog. */
interface ComposableItem
