package app.lambdas

/**
 * Holds a [callback] that takes an index and the value of an item (the item's
 * `app.chat.message.ItemHolder.value`); kind 0 of [MultiActionLambda] calls it.
 */
interface LambdaHolder {
    val callback: (Int, Any?) -> Unit
}
