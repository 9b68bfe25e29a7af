package activity

/** Gives the screen graph the Activity that shows it. */
interface ActivityOwner
