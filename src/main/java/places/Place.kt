package places

/** The place that the map markers show, the same place as the cards. */
typealias Place = app.places.Place
