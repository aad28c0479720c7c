/*
 * Maps throwables, weakly and by identity, to their suppressed lists; each lookup first purges
 * entries whose throwables were collected, then returns the existing list or installs a new one.
 */
package app.compat;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class SuppressedCache {
    private final ConcurrentHashMap<ThrowableIdentityRef, List<Throwable>> cache = new ConcurrentHashMap<>(16, 0.75f, 10);
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public final List<Throwable> getOrCreateSuppressedList(Throwable exception, boolean createIfAbsent) {
        // Drop entries whose throwables have been garbage collected.
        for (Reference<? extends Throwable> reference = this.referenceQueue.poll(); reference != null; reference = this.referenceQueue.poll()) {
            // The polled reference is the key object itself, so removal matches through the this
            // == obj branch of ThrowableIdentityRef.equals even after its referent is cleared.
            this.cache.remove(reference);
        }
        // The probe key has no queue, so it is never enqueued.
        List<Throwable> list = this.cache.get(new ThrowableIdentityRef(exception, null));
        if (list != null) {
            return list;
        }
        Vector vector = new Vector(2);
        // If another thread inserted first, putIfAbsent returns that thread's list and the new
        // Vector is dropped.
        List<Throwable> existing = this.cache.putIfAbsent(new ThrowableIdentityRef(exception, this.referenceQueue), vector);
        return existing == null ? vector : existing;
    }
}
