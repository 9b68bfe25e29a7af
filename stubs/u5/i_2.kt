// Stands in for compose ui-text's file-private HorizontalPositionCache (renamed u5.i_2): reads the positions from the TextLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
package u5

/** Horizontal positions of the offsets of [layout]. */
class i_2(private val layout: z5.j) {
    /**
     * The primary or secondary horizontal position at [offset], upstream or downstream. [cache] is
     * the library's hint to keep the value; positions are read afresh here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun a(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float =
        if (primary) layout.textLayout.getPrimaryHorizontal(offset, upstream)
        else layout.textLayout.getSecondaryHorizontal(offset, upstream)
}
