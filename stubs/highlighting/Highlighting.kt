// Stands in for a syntax-highlighting library (languages, color themes, parsed code structure, highlights) that no registry serves here.
package highlighting

/** A token's place in the code: [start] inclusive, [end] exclusive. */
data class CodeRange(val start: Int, val end: Int)

/** One highlight over a range of the code. */
sealed class Highlight {
    abstract fun location(): CodeRange
}

/** Draws its range in [color] (RGB, as the theme gives it). */
class ColorHighlight(val color: Int, val range: CodeRange) : Highlight() {
    override fun location(): CodeRange = range
}

/** Draws its range in bold. */
class BoldHighlight(val range: CodeRange) : Highlight() {
    override fun location(): CodeRange = range
}

/** The token ranges found in a piece of code, by kind. */
class CodeStructure(
    val marks: Set<CodeRange>,
    val punctuation: Set<CodeRange>,
    val keywords: Set<CodeRange>,
    val strings: Set<CodeRange>,
    val literals: Set<CodeRange>,
    val comments: Set<CodeRange>,
    val multilineComments: Set<CodeRange>,
    val annotations: Set<CodeRange>,
)

/** The languages that have a grammar; the ordinal picks the grammar (grammars.LanguageRules). */
enum class SyntaxLanguage {
    DEFAULT, C, CPP, DART, JAVA, KOTLIN, RUST, CSHARP, COFFEESCRIPT, JAVASCRIPT, PERL, PYTHON, RUBY, SHELL,
    SWIFT, TYPESCRIPT, GO, PHP;

    companion object {
        @JvmStatic
        val all: List<SyntaxLanguage> get() = entries
    }
}

/** A color theme: one RGB color a token kind. */
class SyntaxTheme(
    val key: String,
    val keywordColor: Int,
    val stringColor: Int,
    val literalColor: Int,
    val commentColor: Int,
    val multilineCommentColor: Int,
    val annotationColor: Int,
    val markColor: Int,
)

object SyntaxThemes {
    private val darculaDark = SyntaxTheme("darcula", 0xCC7832, 0x6A8759, 0x6897BB, 0x808080, 0x629755, 0xBBB529, 0xCC7832)
    private val darculaLight = SyntaxTheme("darcula", 0x000080, 0x008000, 0x0000FF, 0x808080, 0x808080, 0x808000, 0x000080)

    /** The themes by key, in their dark or light variant. */
    @JvmStatic
    fun forMode(dark: Boolean): Map<String, SyntaxTheme> =
        mapOf("darcula" to if (dark) darculaDark else darculaLight)
}
