// Stands in for kotlin-reflect's package class data under its renamed name: builds the package's real Data.
package kotlin.reflect.jvm.internal;

import java.lang.reflect.Constructor;

/** The lazily built data of a package class: {@code data} is the package's own (private) KPackageImpl.Data. */
public final class a {
    public final Object data;

    public a(KPackageImpl pkg) {
        try {
            Class<?> dataClass = Class.forName("kotlin.reflect.jvm.internal.KPackageImpl$Data");
            Constructor<?> constructor = dataClass.getDeclaredConstructor(KPackageImpl.class);
            constructor.setAccessible(true);
            this.data = constructor.newInstance(pkg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("KPackageImpl.Data can't be built", e);
        }
    }
}
