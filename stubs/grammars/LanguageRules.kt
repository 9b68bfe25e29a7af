// Stands in for the syntax-highlighting library's language grammars (not served here): keywords and comment markers, with a small tokenizer.
package grammars

import highlighting.CodeRange
import highlighting.CodeStructure

/** A language's keywords and comment markers; [parse] finds the token ranges of a piece of code. */
class Grammar(
    private val keywords: Set<String>,
    private val lineComment: String? = "//",
    private val blockComment: Pair<String, String>? = "/*" to "*/",
) {
    fun parse(code: String): CodeStructure {
        val marks = LinkedHashSet<CodeRange>()
        val punctuation = LinkedHashSet<CodeRange>()
        val keywordRanges = LinkedHashSet<CodeRange>()
        val strings = LinkedHashSet<CodeRange>()
        val literals = LinkedHashSet<CodeRange>()
        val comments = LinkedHashSet<CodeRange>()
        val multiline = LinkedHashSet<CodeRange>()
        val annotations = LinkedHashSet<CodeRange>()
        var i = 0
        val n = code.length
        while (i < n) {
            val c = code[i]
            when {
                blockComment != null && code.startsWith(blockComment.first, i) -> {
                    val close = code.indexOf(blockComment.second, i + blockComment.first.length)
                    val end = if (close < 0) n else close + blockComment.second.length
                    multiline.add(CodeRange(i, end)); i = end
                }
                lineComment != null && code.startsWith(lineComment, i) -> {
                    val nl = code.indexOf('\n', i)
                    val end = if (nl < 0) n else nl
                    comments.add(CodeRange(i, end)); i = end
                }
                c == '"' || c == '\'' || c == '`' -> {
                    var j = i + 1
                    while (j < n && code[j] != c && code[j] != '\n') j += if (code[j] == '\\') 2 else 1
                    val end = minOf(n, j + 1)
                    strings.add(CodeRange(i, end)); i = end
                }
                c == '@' && i + 1 < n && code[i + 1].isJavaIdentifierStart() -> {
                    var j = i + 1
                    while (j < n && code[j].isJavaIdentifierPart()) j++
                    annotations.add(CodeRange(i, j)); i = j
                }
                c.isDigit() -> {
                    var j = i
                    while (j < n && (code[j].isLetterOrDigit() || code[j] == '.' || code[j] == '_')) j++
                    literals.add(CodeRange(i, j)); i = j
                }
                c.isJavaIdentifierStart() -> {
                    var j = i
                    while (j < n && code[j].isJavaIdentifierPart()) j++
                    val word = code.substring(i, j)
                    if (word in LITERAL_WORDS) literals.add(CodeRange(i, j))
                    else if (word in keywords) keywordRanges.add(CodeRange(i, j))
                    i = j
                }
                c in PUNCTUATION -> { punctuation.add(CodeRange(i, i + 1)); i++ }
                c in MARKS -> { marks.add(CodeRange(i, i + 1)); i++ }
                else -> i++
            }
        }
        return CodeStructure(marks, punctuation, keywordRanges, strings, literals, comments, multiline, annotations)
    }

    private companion object {
        const val PUNCTUATION = ".,;:()[]{}"
        const val MARKS = "=+-*/%<>!&|^~?"
        val LITERAL_WORDS = setOf("true", "false", "null", "nil", "None", "True", "False", "undefined")
    }
}

private fun words(text: String): Set<String> = text.split(' ').toSet()

private val C_WORDS = "auto break case char const continue default do double else enum extern float for goto if int long " +
    "register return short signed sizeof static struct switch typedef union unsigned void volatile while"

/** One grammar a language, in the order of highlighting.SyntaxLanguage. */
object LanguageRules {
    @JvmField val grammar0 = Grammar(emptySet())
    @JvmField val grammar1 = Grammar(words(C_WORDS))
    @JvmField val grammar2 = Grammar(words("$C_WORDS class namespace template typename public private protected virtual new delete this using nullptr bool"))
    @JvmField val grammar3 = Grammar(words("abstract as async await break case catch class const continue default do else enum extends final finally for if import in is late new required return static super switch this throw try var void while with yield"))
    @JvmField val grammar4 = Grammar(words("abstract boolean break byte case catch char class continue default do double else enum extends final finally float for if implements import instanceof int interface long new package private protected public return short static super switch synchronized this throw throws try void volatile while var"))
    @JvmField val grammar5 = Grammar(words("as break class continue do else false for fun if in interface is null object package return super this throw true try typealias val var when while by catch constructor data enum finally get import init internal open override private protected public sealed set suspend companion lateinit"))
    @JvmField val grammar6 = Grammar(words("as break const continue crate else enum extern fn for if impl in let loop match mod move mut pub ref return self Self static struct super trait type unsafe use where while async await dyn"))
    @JvmField val grammar7 = Grammar(words("abstract as base bool break byte case catch char class const continue decimal default delegate do double else enum event explicit extern finally float for foreach if implicit in int interface internal is lock long namespace new object operator out override params private protected public readonly ref return sealed short static string struct switch this throw try typeof uint ulong using var virtual void while async await"))
    @JvmField val grammar8 = Grammar(words("and break by catch class continue delete do else extends finally for if in instanceof is isnt loop new not of or return super switch then this throw try unless until when while yield"), "#", "###" to "###")
    @JvmField val grammar9 = Grammar(words("async await break case catch class const continue debugger default delete do else export extends finally for function if import in instanceof let new return super switch this throw try typeof var void while with yield of"))
    @JvmField val grammar10 = Grammar(words("my our local sub if elsif else unless while until for foreach last next redo return use package require do eval"), "#", null)
    @JvmField val grammar11 = Grammar(words("and as assert async await break class continue def del elif else except finally for from global if import in is lambda nonlocal not or pass raise return try while with yield"), "#", "\"\"\"" to "\"\"\"")
    @JvmField val grammar12 = Grammar(words("alias and begin break case class def defined? do else elsif end ensure for if in module next not or redo rescue retry return self super then undef unless until when while yield"), "#", "=begin" to "=end")
    @JvmField val grammar13 = Grammar(words("if then else elif fi case esac for while until do done in function return local export echo exit"), "#", null)
    @JvmField val grammar14 = Grammar(words("associatedtype class deinit enum extension fileprivate func import init inout internal let open operator private protocol public static struct subscript typealias var break case continue default defer do else fallthrough for guard if in repeat return switch where while as catch is rethrows throw throws try self Self super"))
    @JvmField val grammar15 = Grammar(words("async await break case catch class const continue debugger default delete do else export extends finally for function if import in instanceof let new return super switch this throw try typeof var void while with yield of abstract any as async await boolean class declare export extends function implements import interface let module namespace number private protected public readonly string type"))
    @JvmField val grammar16 = Grammar(words("break case chan const continue default defer else fallthrough for func go goto if import interface map package range return select struct switch type var"))
    @JvmField val grammar17 = Grammar(words("abstract and array as break callable case catch class clone const continue declare default do echo else elseif empty enddeclare endfor endforeach endif endswitch endwhile extends final finally fn for foreach function global goto if implements include instanceof insteadof interface isset list match namespace new or print private protected public require return static switch throw trait try unset use var while yield"))
}
