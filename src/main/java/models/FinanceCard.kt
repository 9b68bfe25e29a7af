package models

/** Which kind of asset a finance card is about. */
enum class AssetKind { COIN, STOCK }

/** One row of a finance tab: a [label] and its [amount] in the card's currency. */
data class FinanceEntry(val label: String, val amount: Double)

/** A tab of a finance card: its [title] and the [entries] it lists. */
data class FinanceTab(val title: String, val entries: List<FinanceEntry>)

/**
 * A finance card in an answer: its [tabs], the [currency] and [period] its figures are in, the
 * [assetKind], coin details ([coinInfo]) when it has them, and a [summary] line.
 */
data class FinanceCard(
    val tabs: List<FinanceTab>,
    val currency: String,
    val period: String,
    val assetKind: AssetKind,
    val coinInfo: String? = null,
    val summary: String? = null,
)
