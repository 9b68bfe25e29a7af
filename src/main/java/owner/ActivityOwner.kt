package owner

/** Gives access to the Activity that currently shows the app. */
interface ActivityOwner
