/*
 * Gathers small stateless helpers. They build pairs that wrap an int in IndexProvider or
 * LazyIndexSource, join strings with StringBuilder, do integer arithmetic and copy maps. Others
 * run composer group steps and return either the remembered value or an exception for the caller
 * to throw. The helpers that take a StringBuilder append to the caller's builder and return all of
 * its contents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeUtilsKt")

package app.ui

import binding.Binding
import diagnostics.Failures
import fonts.FontLoaderCache
import app.widget.update.FirstIndexSource
import app.widget.update.IndexProvider
import app.widget.update.KeyProvider
import app.widget.update.LazyIndexSource
import app.widget.update.SecondIndexSource
import runtime.ComposerImpl
import java.util.Collections
import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KProperty1
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import runtime.*
import reflection.b

/**
 * Returns (s0, IndexProvider(i)), with a new provider on each call.
 */
fun createPair(i: Int, s0: KeyProvider): Pair<KeyProvider, IndexProvider> =
    Pair(s0, IndexProvider(i))

/**
 * Builds a property reference from owner class c, name s, signature s1 and flags i, then passes it
 * through factory.property1.
 */
fun createKProperty(c: Class<*>, s: String, s1: String, i: Int, factory: ReflectionFactory): KProperty1<*, *> =
    factory.property1(PropertyReference1Impl(c, s, s1, i))

fun resetAndSeek(m: FontLoaderCache, l: Long) {
    // The session is reset before seeking to l.
    m.session().reset()
    m.seek(l)
}

/**
 * Multiplies before the truncating division, so (5, 3, 2, 1) gives 15 / 2 + 1 = 8; c = 0 throws
 * ArithmeticException.
 */
fun scaleAndOffset(a: Int, b: Int, c: Int, d: Int) = (a * b / c) + d

/**
 * Inputs 1 to 4 come back unchanged, and any other value throws NullPointerException.
 */
fun mapToStep(i: Int): Int = when (i) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

/**
 * Int.hashCode() is the value itself, so (7, 3, 31) gives (7 + 3) * 31 = 310.
 */
fun hashCombine(hashCode: Int, l: Int, h: Int): Int =
    (hashCode.hashCode() + l) * h

/**
 * Divides first, so (7, 2, 3, 1) gives 3 * 3 + 1 = 10; b = 0 throws ArithmeticException.
 */
fun divideMultiplyAdd(a: Int, b: Int, c: Int, d: Int) = (a / b * c) + d

fun getFromEnd(index: Int, t: List<*>): Any? =
    t[t.size - index]

fun updateAndGet(i: Int, t: ComposerImpl, z: Boolean): Any? {
    // Closes the current group, opens a replace group keyed i, then reads the remembered value of
    // that new group.
    t.end(z); t.startReplaceGroup(i); return t.rememberedValue()
}

/**
 * The result is nibble, then s1, then the char s0.
 */
fun concatWithChar(s0: Char, nibble: String, s1: String): String =
    StringBuilder(nibble).append(s1).append(s0).toString()

fun concatLong(l: Long, s: String): String =
    StringBuilder(s).append(l).toString()

/**
 * This helper and the append helpers below change the caller's builder and return all of its
 * contents, including any text already in it.
 */
fun appendLongAndString(l: Long, s: String, builder: StringBuilder): String {
    builder.append(l); builder.append(s); return builder.toString()
}

fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String): String =
    StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()

fun concatWithBuilder(s: String, builder: StringBuilder): String =
    StringBuilder(s).append(builder as Any).toString()

fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i); builder.append(c)
    return builder.toString()
}

fun appendIntString(builder: StringBuilder, i: Int, s: String): String {
    builder.append(i); builder.append(s); return builder.toString()
}

fun appendStringChar(builder: StringBuilder, s: String, c: Char): String {
    builder.append(s); builder.append(c); return builder.toString()
}

fun appendStringInt(builder: StringBuilder, s: String, i: Int): String {
    builder.append(s); builder.append(i)
    return builder.toString()
}

fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String): String {
    builder.append(s); builder.append(s1); builder.append(s2)
    return builder.toString()
}

fun appendClassName(factory: ReflectionFactory, c: Class<*>, builder: StringBuilder): String {
    builder.append(factory.b(c))
    return builder.toString()
}

/**
 * Builds s, i, s1 in that order and returns the builder, not a String.
 */
fun buildIntStrings(i: Int, s: String, s1: String): StringBuilder =
    StringBuilder(s).append(i).append(s1)

fun newBuilderWith(s: String): StringBuilder =
    StringBuilder().append(s)

fun newBuilderWithTwo(s: String, s1: String): StringBuilder =
    StringBuilder().append(s).append(s1)

/**
 * The append order is nibble, l, s1, which differs from the parameter order.
 */
fun newBuilderLong(nibble: String, s1: String, l: Long): StringBuilder =
    StringBuilder(nibble).append(l).append(s1)

/**
 * Returns a mutable HashMap holding the single entry c to a.
 */
fun singletonMap(c: Class<*>, a: Binding): HashMap<Class<*>, Binding> =
    HashMap<Class<*>, Binding>().apply { put(c, a) }

/**
 * The map is copied first, so later changes to map do not show through the read-only view.
 */
fun unmodifiableCopy(map: HashMap<Class<*>, Binding>): Map<Class<*>, Binding> =
    Collections.unmodifiableMap(HashMap<Class<*>, Binding>(map))

// Reports the message; the caller throws the returned exception.
internal fun failWith(s: String): KotlinNothingValueException {
    Failures.raise(s)
    return KotlinNothingValueException()
}

fun noWhenBranch(i: Int, t: ComposerImpl, z: Boolean): NoWhenBranchMatchedException {
    // Opens and at once closes a group keyed i, then returns the exception for the caller to
    // throw.
    t.startReplaceGroup(i); t.end(z); return NoWhenBranchMatchedException()
}

fun pairWithFirstIndex(i: Int, s0: FirstIndexSource): Pair<FirstIndexSource, IndexProvider> =
    Pair(s0, IndexProvider(i))

/**
 * Has the same shape as pairWithFirstIndex but wraps i in LazyIndexSource.
 */
fun pairWithSecondIndex(i: Int, m: SecondIndexSource): Pair<SecondIndexSource, LazyIndexSource> =
    Pair(m, LazyIndexSource(i))
