/*
 * Stand-in for Huawei Mobile Services (HMS Core) tasks, which no registry serves: only the classes
 * and members the app calls; a task completes once, and its listeners run on the main thread.
 */
package com.huawei.hmf.tasks;

/** The result of an asynchronous call; listeners are called on the main thread. */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    /** The result; throws the failure itself where it is of the given type. */
    public abstract <E extends Throwable> TResult getResultThrowException(Class<E> type) throws E;

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
