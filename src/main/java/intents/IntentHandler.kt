package intents

/** Handles the intents that [source] delivers. */
class IntentHandler(val source: IntentSource)
