// A stand-in for room-rxjava2's androidx.room.RxRoom. The registry serves room-rxjava2 only at
// 2.0.0, which lacks createSingle, so this class offers that one method: a Single that runs the
// query callable when it is subscribed to and emits what it returns, or fails with what it throws.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                emitter.tryOnError(e);
                return;
            }
            emitter.onSuccess(result);
        });
    }
}
