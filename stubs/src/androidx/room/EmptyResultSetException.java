// A stand-in for androidx.room.EmptyResultSetException, which belongs to room-rxjava2 and is not
// in room-runtime 2.3.0 or room-common 2.3.0; the served room-rxjava2 (2.0.0) cannot be used (see
// RxRoom). Generated DAO code throws it when a query for a single row finds none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
