package launcher

/** An activity result contract the app launches. */
interface LaunchContract
