package intents

/** Builds the intents the app sends. */
interface IntentFactory
