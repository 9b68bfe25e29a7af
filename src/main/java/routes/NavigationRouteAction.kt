package routes

import navigation.NavigationRequest

/** Brings [request] to the top of the stack: an entry equal to it is moved there, otherwise it is pushed. */
class NavigationRouteAction(val request: NavigationRequest, val kind: Int) : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> = stack.filterNot { it == request } + request
}
