package controllers

/** Binds a controller factory to the coroutine context its controllers run on. */
class ControllerBinding(val factory: Any?, val context: Any?)
