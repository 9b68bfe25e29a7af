package caldaza

/** The worker's names for the stored generation results. */
typealias CaldaZaSuccess = generation.VideoGenSuccess

typealias CaldaZaFailure = generation.VideoGenFailure
