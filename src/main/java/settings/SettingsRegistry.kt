package settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import purchase.NoPurchase
import purchase.PurchaseState
import purchase.PurchaseStateSource

/**
 * The voice mode settings that the voice component reaches: the purchase that confirms voice mode
 * ([state]; none until the host gives one).
 */
class SettingsRegistry(
    override val state: StateFlow<PurchaseState> = MutableStateFlow(NoPurchase),
) : PurchaseStateSource
