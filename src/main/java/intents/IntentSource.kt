package intents

/** The intents the app receives. */
interface IntentSource
