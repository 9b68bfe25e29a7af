package Pe

import buttonstyle.ButtonVariant

/** The secondary button style: the photo-access prompt's button (as PhotoPickerComponents draws it). */
object f_2 {
    @JvmField val b: ButtonVariant = ButtonVariant.Secondary
}
