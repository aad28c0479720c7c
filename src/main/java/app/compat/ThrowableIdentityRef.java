/*
 * Weak reference used as a hash key that compares throwables by identity, keeping a hash captured
 * at construction so it stays stable after the referent is cleared.
 */
package app.compat;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ThrowableIdentityRef extends WeakReference<Throwable> {
    private final int identityHash;

    public ThrowableIdentityRef(Throwable exception, ReferenceQueue<Throwable> referenceQueue) {
        super(exception, referenceQueue);
        // A null throwable fails here with NullPointerException, so no key is ever built for null.
        if (exception == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(exception);
    }

    public final boolean equals(Object obj) {
        Throwable throwable;
        if (obj != null && obj.getClass() == ThrowableIdentityRef.class) {
            if (this == obj) {
                return true;
            }
            ThrowableIdentityRef throwableIdentityRef = (ThrowableIdentityRef) obj;
            // Equal only with the same stored hash and the same referent, so distinct throwables
            // with colliding identity hashes stay apart; two keys whose referents are both cleared
            // also count as equal.
            return this.identityHash == throwableIdentityRef.identityHash && ((throwable = get()) != null ? throwable == throwableIdentityRef.get() : throwableIdentityRef.get() == null);
        }
        return false;
    }

    public final int hashCode() {
        return this.identityHash;
    }
}
