// Stands in for androidx.datastore.core.DataStoreImpl (internal there) under its renamed name.
package B6;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Storage;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class U_2<T> implements DataStore<T> {
    private final DataStoreImpl<T> real;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public U_2(Storage<T> storage, List initTasks, CorruptionHandler<T> corruptionHandler, CoroutineScope scope) {
        real = new DataStoreImpl<T>(storage, initTasks, corruptionHandler, scope);
    }

    @Override
    public Flow<T> getData() {
        return real.getData();
    }

    @Override
    public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation) {
        return real.updateData(transform, continuation);
    }
}
