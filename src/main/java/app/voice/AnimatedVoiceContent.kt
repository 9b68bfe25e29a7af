/*
 * A composable on an animated-visibility scope that passes the default label style, a null second
 * argument and a modifier to N1_2.J.
 */
package app.voice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.AlignmentScope
import app.layout.height
import app.layout.padding
import app.ui.LabelDefaults
import com.google.android.gms.internal.measurement.N1_2

@Composable
fun AnimatedVisibilityScope.AnimatedVoiceContent() {
    N1_2.J(
        LabelDefaults.Style,
        null,
        with(AlignmentScope) {
            // Built inside AlignmentScope so align is available; padding 4 is applied before
            // height 48.
            Modifier
                .padding(4)
                .height(48)
                .align(N4.c_2.n)
        },
    )
}
