package app.cards

/** A card's state, holding [value]; factory 9 builds it empty (null). */
class CardState(val value: Any?)
