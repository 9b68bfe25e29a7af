// Stands in for Compose foundation's text field selection manager (internal there): only the text that callers read.
package q4

class z_2(val f: F) {
    /** The field state, holding the layout delegate. */
    class F(val a_2: Delegate)

    /** The layout delegate, holding the laid-out text. */
    class Delegate(val a_2: Text)

    /** The laid-out text. */
    class Text(val Y: String)
}
