package N1

/**
 * The value class that DialogsKt.HistoryList's last argument (the second section's text) is boxed
 * in for its change check: the text itself.
 */
@JvmInline
value class c_2(val value: String)
