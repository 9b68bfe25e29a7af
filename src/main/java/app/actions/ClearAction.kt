package app.actions

/** An action that clears something; kind 9 of brivevel's dispatcher takes one (or none) and does nothing with it. */
interface ClearAction
