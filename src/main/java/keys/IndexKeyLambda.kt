package keys

/** The content type of a lazy list item by index, under the name the voice list uses: [ItemKeyProvider]. */
typealias IndexKeyLambda = ItemKeyProvider
