package app.offers

import kotlinx.coroutines.flow.MutableStateFlow

/** A purchase offer, known by its [id]. */
interface Offer {
    val id: String
}

/** An offer as the offer screen shows it: the offer, and whether it is the one selected. */
data class RenderOffer(val offer: Offer, val isSelected: Boolean)

/**
 * The offer screen's state: its main and its second offer (each may be missing) and the id of the
 * selected offer.
 */
data class OffersUiState(
    val primaryOffer: RenderOffer? = null,
    val secondaryOffer: RenderOffer? = null,
    val selectedOfferId: String? = null,
)

/** The offer screen's model; the selection of an offer updates [uiState]. */
interface OffersViewModel {
    val uiState: MutableStateFlow<OffersUiState>
}
