package content

/** The content a new media screen starts from. */
interface ContentSeed
