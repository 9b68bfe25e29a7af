package caldaza

/** The worker's names for the stored generation results. */
typealias CaldaZaSuccess = generation.VideoGenSuccess

typealias CaldaZaFailure = generation.VideoGenFailure

/** Either stored generation result. */
typealias CaldaZaResult = generation.VideoGenResult
