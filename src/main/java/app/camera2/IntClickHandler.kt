package app.camera2

import androidx.compose.runtime.MutableIntState

/**
 * A click that hands the int [param] on to [target], by [kind] (the kinds that the tree builds under
 * this name): 2 selects [param] in the selection state [target] (its int value becomes [param]).
 * app/lambdas3/IntClickHandler.java (left out) is the full merged class: when it comes in, this
 * name should become its alias.
 */
class IntClickHandler(@JvmField val param: Int, @JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as MutableIntState).intValue = param
            else -> throw IllegalStateException("IntClickHandler kind $kind is not built under this name")
        }
    }
}
