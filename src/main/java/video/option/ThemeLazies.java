/*
 * Holds four Lazy2 values built by LazyKt.a when the class initializes. Each wraps a new object of
 * the same theme class, and each object gets a different integer argument from 18 to 21.
 */
package video.option;

import kotlin.LazyKt;

import lazyinit.Lazy2;

public abstract class ThemeLazies {

    public static final Lazy2 lazyFirst = LazyKt.a(new io.intercom.android.sdk.ui.theme.a(18));

    public static final Lazy2 lazySecond = LazyKt.a(new io.intercom.android.sdk.ui.theme.a(19));

    public static final Lazy2 lazyThird = LazyKt.a(new io.intercom.android.sdk.ui.theme.a(20));

    public static final Lazy2 lazyFourth = LazyKt.a(new io.intercom.android.sdk.ui.theme.a(21));

}
