/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2, which the registry does not serve at a version
 * built for this Kotlin (only 2.8.4, built with Kotlin 2). Only the member that the generated DAO
 * calls: a Flowable that runs the query on subscribe and again each time one of the tables changes.
 */
package androidx.room;

import androidx.annotation.NonNull;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        Flowable<Object> changes = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tableNames);
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .concatMap(tables -> {
                    T value = inTransaction ? database.runInTransaction(callable) : callable.call();
                    return value == null ? Flowable.<T>empty() : Flowable.just(value);
                });
    }
}
