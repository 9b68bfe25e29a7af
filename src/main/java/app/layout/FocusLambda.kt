package app.layout

/** What a focus dialog is about. */
interface FocusLambda
