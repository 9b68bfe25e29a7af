package app.places

/**
 * A place as the place cards show it: its id and name, the short and the formatted address, the
 * rating with its count, the price level (1 to 4), the IANA zone of its opening hours and the hours.
 */
data class Place(
    val placeId: String,
    val name: String,
    val address: String? = null,
    val formattedAddress: String? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val priceLevel: Int? = null,
    val timeZone: String? = null,
    val hours: Hours? = null,
) {
    /** The place id, under the name the map markers key on. */
    val id: String get() = placeId

    /**
     * Whether the place is open now ([open] null when unknown), with the next opening and closing
     * times in epoch milliseconds.
     */
    data class Hours(
        val open: Boolean? = null,
        val openTime: Long? = null,
        val closeTime: Long? = null,
    )
}
