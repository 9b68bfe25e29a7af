package e0

/**
 * The open conversation's page state: [a] is whether an answer is in flight (the page shows its
 * progress and a stop control while it is).
 */
data class h_2(@JvmField val a: Boolean) : j
