// Stands in for a merged class of static helpers: the loading animation's Lottie composition spec.
@file:JvmName("Z8Kt")
package Z8

import com.airbnb.lottie.compose.LottieCompositionSpec

/** The loading animation; its asset is not in this build, so an empty 2-second composition stands in. */
fun q(): LottieCompositionSpec =
    LottieCompositionSpec.JsonString("""{"v":"5.7.4","fr":30,"ip":0,"op":60,"w":100,"h":100,"layers":[]}""")
