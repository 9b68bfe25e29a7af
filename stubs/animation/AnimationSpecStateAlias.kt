// Stands in for Compose animation's Animatable under the renamed name of the animation package.
package animation

typealias AnimationSpecState = app.animation.AnimationSpecState
