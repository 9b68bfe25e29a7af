package app.screens

/** Builds the routes of the root stack. */
interface RouteFactory
