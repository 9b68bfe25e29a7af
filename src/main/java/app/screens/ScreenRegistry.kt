package app.screens

/** The screens the root stack can show. */
interface ScreenRegistry
