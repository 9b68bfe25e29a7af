// A video player screen: its controller, which holds the player (a PlayerHolder).
package player

class PlayerScreen(val controller: PlayerController)

class PlayerController(val holder: Any)
