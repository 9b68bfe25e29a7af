// Stands in for the video player's host (the player with the surface it draws into).
package video

import output.SurfaceOutput

/** Hosts a player and the [surfaceOutput] it renders into. */
class PlayerHost(val surfaceOutput: SurfaceOutput)
