package androidx.datastore.preferences.protobuf;

/** Unchecked wrapper of a Throwable. */
public final class o1_2 extends RuntimeException {
    public o1_2(Throwable cause) {
        super(cause);
    }
}
