package app.upload

/** An image that a post is made from, by its url. */
typealias ImageMediaInput = com.google.android.gms.internal.play_billing.s0_2.Image
