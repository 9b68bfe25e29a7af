package app.results

/** What a position handler gives back for the item it was handed. */
interface HandlerResult
