package app.chat.message

/** An item that carries one [value]; kind 0 of `app.lambdas.MultiActionLambda` hands it on. */
interface ItemHolder {
    val value: Any?
}
