/*
 * Holds four Lazy2 values built by LazyKt.a when the class initializes. Each wraps a new object of
 * the same theme class, and each object gets a different integer argument from 18 to 21.
 */
package video.option;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class ThemeLazies {

    public static final Lazy lazyFirst = LazyKt.lazy(new io.intercom.android.sdk.ui.theme.a(18));

    public static final Lazy lazySecond = LazyKt.lazy(new io.intercom.android.sdk.ui.theme.a(19));

    public static final Lazy lazyThird = LazyKt.lazy(new io.intercom.android.sdk.ui.theme.a(20));

    public static final Lazy lazyFourth = LazyKt.lazy(new io.intercom.android.sdk.ui.theme.a(21));

}
