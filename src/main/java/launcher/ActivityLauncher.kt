package launcher

/** Starts activities from the Activity that [activityOwner] holds. */
class ActivityLauncher(val activityOwner: owner.ActivityOwner)
