/*
 * Gates an Observable with a Boolean control source: upstream items are queued and reach
 * downstream only while the valve state is true, and that state starts open and then follows the
 * gate's latest value. ValveObservable serves both as the transformer handed to compose, whose
 * apply wraps each upstream in a new ValveObservable sharing the gate, and as the Observable whose
 * subscription creates a ValveSubscriber. The subscriber runs all emission through one drain loop
 * guarded by its AtomicInteger work counter, while its inner ValveSourceObserver turns gate values
 * into valve state. An error from either source ends the stream on the next drain, and completion
 * of the gate is reported as an error.
 */
package com.telrofen.welcome_sdk.commons.rx;

import com.telrofen.welcome_sdk.ui.id_capture.view.IssueItemLambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class ValveObservable<T> extends Observable<T> implements ObservableTransformer<T, T> {

    /**
     * The inherited AtomicInteger value counts requests to drain. The three volatile flags are
     * written by the gate, completion and dispose paths and are read inside drain.
     */
    static final class ValveSubscriber<T>
            extends AtomicInteger
            implements Observer<T>, Disposable {

        // Counters driving the control-flow checks in this class.
        private static int opIndex = 1;

        private static int opCounter = 0;

        /**
         * Created together with the subscriber, so the gate can be subscribed before the upstream.
         * Disposing it disconnects only the gate.
         */
        final ValveSourceObserver sourceObserver;

        private Observer<? super T> downstream;

        /**
         * onNext is the only producer and drain, which runs on one thread at a time, is the only
         * consumer, as the single-producer single-consumer queue requires. The queue grows in
         * linked chunks of bufferSize, so it is not capped at that size.
         */
        private SimplePlainQueue<T> queue;

        private AtomicReference<Disposable> upstream;

        /**
         * Collects errors from both the upstream and the gate. Once drain calls terminate, later
         * addThrowable calls return false.
         */
        private AtomicThrowable errors;

        /**
         * Works as the valve state: drain emits queued items and completion only while it is true,
         * and each gate value overwrites it.
         */
        private volatile boolean delayErrors;

        /**
         * Set only on the completion path in dispatch. Drain reports completion only when this is
         * set, the queue is empty and the valve is open.
         */
        private volatile boolean done;

        /**
         * Set by dispose and checked first on every pass of drain.
         */
        private volatile boolean cancelled;

        ValveSubscriber(Observer<? super T> downstream, int bufferSize, boolean delayErrors) {
            this.downstream = downstream;
            this.queue = new SpscLinkedArrayQueue<T>(bufferSize);
            this.delayErrors = delayErrors;
            this.sourceObserver = new ValveSourceObserver();
            this.errors = new AtomicThrowable();
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            int n2 = 2 % 2;
            int n3 = opCounter + 41;
            opIndex = n3 % 128;
            if (n3 % 2 == 0) {
            }
            // setOnce keeps the first upstream Disposable. A second one is disposed and reported
            // to RxJavaPlugins instead.
            DisposableHelper.setOnce(this.upstream, d);
            int n4 = opCounter + 25;
            opIndex = n4 % 128;
            if (n4 % 2 == 0) {
                int n5 = 65 / 0;
            }
        }

        @Override
        public final void onNext(T t) {
            int n2 = 2 % 2;
            int n3 = opIndex + 33;
            opCounter = n3 % 128;
            // Items are queued even when the valve is open, so the order and timing of emission
            // are decided by drain alone.
            this.queue.offer(t);
            this.drain();
            if (n3 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        /**
         * A false result from addThrowable means drain has already terminated the error container,
         * so the throwable goes to the global RxJavaPlugins handler instead of downstream.
         */
        @Override
        public final void onError(Throwable t) {
            int n2 = 2 % 2;
            int n3 = opIndex + 125;
            opCounter = n3 % 128;
            if (n3 % 2 != 0) {
                boolean added = this.errors.addThrowable(t);
                int length = ((Object[]) null).length;
                if (!added) {
                    RxJavaPlugins.onError(t);
                    return;
                }
            } else if (!this.errors.addThrowable(t)) {
                RxJavaPlugins.onError(t);
                return;
            }
            int n4 = opIndex + 87;
            opCounter = n4 % 128;
            // Draining here delivers the error even while the valve is closed, because drain
            // checks for errors before it checks the valve state.
            this.drain();
            if (n4 % 2 != 0) {
                int n5 = 19 / 0;
            }
        }

        @Override
        public final void onComplete() {
            // Completion is routed through dispatch with this subscriber as the only element of
            // args. Which branch runs depends only on the integer arguments.
            Object[] objectArray = new Object[]{this};
            int n2 = IssueItemLambda.cachedFreeMemory();
            int n3 = IssueItemLambda.cachedFreeMemory();
            ValveSubscriber.dispatch(IssueItemLambda.cachedFreeMemory(), IssueItemLambda.cachedFreeMemory(), n2, n3, objectArray, 1246925157 * 603245672, -1246925157 * 603245672);
        }

        @Override
        public final boolean isDisposed() {
            // Reads the cancelled flag through dispatch. The result is cast and unboxed as a
            // Boolean, so this relies on dispatch running readCancelled.
            Object[] objectArray = new Object[]{this};
            int n2 = IssueItemLambda.cachedFreeMemory();
            int n3 = IssueItemLambda.cachedFreeMemory();
            return (Boolean) ValveSubscriber.dispatch(IssueItemLambda.cachedFreeMemory(), IssueItemLambda.cachedFreeMemory(), n2, n3, objectArray, -907518823 * -62568026, 907518823 * -1189146115);
        }

        @Override
        public final void dispose() {
            int n2 = 2 % 2;
            int n3 = opIndex + 97;
            opCounter = n3 % 128;
            if (n3 % 2 != 0) {
            }
            // cancelled is set before either source is disposed, so a drain running on another
            // thread stops at its next check and clears the queue.
            this.cancelled = true;
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.sourceObserver);
            int n4 = opIndex + 47;
            opCounter = n4 % 128;
            if (n4 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        /**
         * Only the call that raises the work counter from zero runs the loop; other calls raise it
         * and return, and the loop repeats until it has absorbed every raise. For example, if
         * onNext arrives during the loop, the counter goes from 1 to 2, addAndGet(-1) leaves 1 and
         * the loop runs again, then the next addAndGet(-1) reaches 0 and the loop exits.
         */
        private void drain() {
            int n2 = 2 % 2;
            int n3 = opCounter + 105;
            opIndex = n3 % 128;
            if (n3 % 2 == 0) {
                int wip = this.getAndIncrement();
                int length = ((Object[]) null).length;
                if (wip != 0) {
                    return;
                }
            } else if (this.getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            // Fields are copied into locals once, before the loop starts.
            SimplePlainQueue<T> simplePlainQueue = this.queue;
            Observer<? super T> observer = this.downstream;
            AtomicThrowable atomicThrowable = this.errors;

            while (true) {
                // After disposal, the queued items are dropped and nothing more is emitted.
                if (this.cancelled) {
                    int n4 = opIndex + 59;
                    opCounter = n4 % 128;
                    if (n4 % 2 != 0) {
                    }
                    simplePlainQueue.clear();
                    return;
                }
                // An error takes priority over queued items: terminate takes the collected error
                // and blocks further additions, both sources are disconnected, and downstream gets
                // onError without the remaining items.
                if (atomicThrowable.get() != null) {
                    int n4 = opIndex + 25;
                    opCounter = n4 % 128;
                    if (n4 % 2 != 0) {
                    }
                    Throwable error = atomicThrowable.terminate();
                    simplePlainQueue.clear();
                    DisposableHelper.dispose(this.upstream);
                    DisposableHelper.dispose(this.sourceObserver);
                    observer.onError(error);
                    return;
                }
                // Items and completion are handled only while the valve is open. When it is closed
                // the loop goes straight to the counter update, and items stay queued until a true
                // gate value calls drain again.
                if (this.delayErrors) {
                    int n4 = opIndex + 63;
                    opCounter = n4 % 128;
                    if (n4 % 2 != 0) {
                    }
                    // done is read before poll, so seeing done together with an empty poll means
                    // no item offered before completion can still be waiting.
                    boolean isDone = this.done;
                    T obj = simplePlainQueue.poll();
                    boolean empty;
                    if (obj == null) {
                        int n5 = opIndex + 123;
                        opCounter = n5 % 128;
                        empty = n5 % 2 == 0;
                    } else {
                        empty = false;
                    }
                    // The upstream has already completed, so only the gate needs disconnecting
                    // before downstream is told.
                    if (isDone && empty) {
                        DisposableHelper.dispose(this.sourceObserver);
                        observer.onComplete();
                        return;
                    }
                    if (!empty) {
                        observer.onNext(obj);
                        // Skips the counter update and goes on to the next queued item.
                        continue;
                    }
                }
                // Subtracts the requests handled so far. A non-zero result means new work arrived
                // during this pass.
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        /**
         * Called with each gate value. True reopens the valve and drains anything queued while it
         * was closed; false only closes it, so the loop holds items back on its next pass.
         */
        final void setDelayError(boolean delayError) {
            int n2 = 2 % 2;
            int n3 = opIndex + 9;
            opCounter = n3 % 128;
            if (n3 % 2 != 0) {
            }
            this.delayErrors = delayError;
            if (delayError) {
                this.drain();
            }
            int n4 = opCounter + 85;
            opIndex = n4 % 128;
            if (n4 % 2 == 0) {
            }
        }

        final void innerError(Throwable e2) {
            int n2 = 2 % 2;
            int n3 = opIndex + 43;
            opCounter = n3 % 128;
            // Gate errors go through the same path as upstream errors and end the stream in the
            // same way.
            this.onError(e2);
            if (n3 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        final void innerComplete() {
            int n2 = 2 % 2;
            // A gate that completes ends the whole stream with an IllegalStateException through
            // the shared error path.
            this.innerError(new IllegalStateException("The valve source completed unexpectedly."));
            int n3 = opCounter + 89;
            opIndex = n3 % 128;
            if (n3 % 2 == 0) {
                int n4 = 38 / 0;
            }
        }

        /**
         * Returns the subscriber's cancelled flag, boxed, for case 1 of dispatch.
         */
        private static Object readCancelled(Object[] arrobject) {
            ValveSubscriber<?> d2 = (ValveSubscriber<?>) arrobject[0];
            int n2 = 2 % 2;
            int n3 = opCounter + 125;
            opIndex = n3 % 128;
            boolean bl = d2.cancelled;
            if (n3 % 2 == 0) {
                int n4 = 97 / 0;
            }
            int n5 = opIndex + 65;
            opCounter = n5 % 128;
            if (n5 % 2 != 0) {
                int n6 = 89 / 0;
            }
            return bl;
        }

        // Selects between reading the cancelled flag and marking the upstream as done.
        public static Object dispatch(int MID, int vID, int sID, int tID, Object[] args, int key, int mGuard) {
            Object returnObject;
            // base, mix and selector use only the integer arguments, with Java int arithmetic that
            // wraps on overflow. args is read only by the branch that runs.
            int base = key + mGuard + tID + 1134938392 * MID + -1730424158 * vID;
            int square = base * base;
            int mix = 639827133 + 1914917686 * key + 1914918628 * mGuard + -942 * ~(~mGuard | key)
                    + -471 * (~(key | mGuard) | ~(~key | ~mGuard | sID)) + 471 * (~key | ~mGuard | ~sID)
                    + 1914918157 * tID + -1451741640 * MID + -1338016710 * vID + -1605042176 * square;
            int selector = 1061748736 + 1345404558 * key + -382549644 * mGuard + 1727954202 * ~(~mGuard | key)
                    + -1283506547 * (~(key | mGuard) | ~(~key | ~mGuard | sID)) + 1283506547 * (~key | ~mGuard | ~sID)
                    + -1666056192 * tID + 1924136960 * MID + 748945408 * vID + 912850944 * square
                    + -230752256 * (mix * mix);

            // Case 1 returns the cancelled flag. Every other selector value marks the subscriber
            // done, drains and returns null.
            switch (selector) {
                case 1: {
                    returnObject = readCancelled(args);
                    break;
                }
                default: {
                    ValveSubscriber<?> d3 = (ValveSubscriber<?>) args[0];
                    int n5 = 2 % 2;
                    int n6 = opCounter + 95;
                    opIndex = n6 % 128;
                    if (n6 % 2 == 0) {
                    }
                    // done is set before drain, so the loop sees completion and calls onComplete
                    // once the queue is empty and the valve is open.
                    d3.done = true;
                    d3.drain();
                    int n7 = opCounter + 121;
                    opIndex = n7 % 128;
                    if (n7 % 2 == 0) {
                    }
                    returnObject = null;
                    break;
                }
            }

            return returnObject;
        }

        /**
         * Receives the gate's Boolean values and forwards each one to the owning subscriber. As an
         * AtomicReference it holds its own gate Disposable, so the gate can be disconnected
         * separately from the upstream.
         */
        final class ValveSourceObserver
                extends AtomicReference<Disposable>
                implements Observer<Boolean> {

            private static int opIndex = 1;

            private static int opCounter = 0;

            private ValveSubscriber<T> parent;

            ValveSourceObserver() {
                this.parent = ValveSubscriber.this;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                int n2 = 2 % 2;
                int n3 = opCounter + 67;
                opIndex = n3 % 128;
                if (n3 % 2 == 0) {
                }
                // Keeps the first gate Disposable. A second one is disposed and reported to
                // RxJavaPlugins.
                DisposableHelper.setOnce(this, d);
                int n4 = opIndex + 77;
                opCounter = n4 % 128;
                if (n4 % 2 != 0) {
                }
            }

            private void updateValve(Boolean value) {
                int n2 = 2 % 2;
                int n3 = opIndex + 67;
                opCounter = n3 % 128;
                if (n3 % 2 != 0) {
                }
                // Each gate value replaces the valve state. Every true value, including repeats,
                // also triggers another drain.
                this.parent.setDelayError(value);
                int n4 = opCounter + 91;
                opIndex = n4 % 128;
                if (n4 % 2 == 0) {
                }
            }

            @Override
            public final void onError(Throwable e2) {
                int n2 = 2 % 2;
                int n3 = opCounter + 23;
                opIndex = n3 % 128;
                this.parent.innerError(e2);
                if (n3 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }

            @Override
            public final void onComplete() {
                int n2 = 2 % 2;
                int n3 = opCounter + 29;
                opIndex = n3 % 128;
                this.parent.innerComplete();
                if (n3 % 2 == 0) {
                    int n4 = 89 / 0;
                }
                int n5 = opIndex + 105;
                opCounter = n5 % 128;
                if (n5 % 2 != 0) {
                }
            }

            @Override
            public final void onNext(Boolean value) {
                int n2 = 2 % 2;
                int n3 = opCounter + 15;
                opIndex = n3 % 128;
                this.updateValve(value);
                if (n3 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
        }

    }

    private static int opCounter = 0;

    private static int opIndex = 1;

    /**
     * Null in the instance built by Valve, and set to the wrapped upstream in instances created by
     * wrap.
     */
    private Observable<? extends T> source;

    private ObservableSource<Boolean> gate;

    /**
     * The starting valve state given to each new ValveSubscriber.
     */
    private boolean delayError;

    private int bufferSize;

    ValveObservable(Observable<? extends T> source, ObservableSource<Boolean> gate, boolean delayErrors, int bufferSize) {
        this.source = source;
        this.gate = gate;
        this.delayError = delayErrors;
        this.bufferSize = bufferSize;
    }

    /**
     * Downstream receives onSubscribe first, so it can dispose before any signal arrives. The gate
     * is subscribed before the upstream, so a gate that emits synchronously sets the valve state
     * before the first item.
     */
    @Override
    protected final void subscribeActual(Observer<? super T> observers) {
        int n2 = 2 % 2;

        ValveSubscriber<T> parentSubscriber = new ValveSubscriber<T>(
            observers, 
            this.bufferSize, 
            this.delayError
        );
        
        observers.onSubscribe(parentSubscriber);

        this.gate.subscribe(parentSubscriber.sourceObserver);
        this.source.subscribe(parentSubscriber);

        int n3 = opCounter + 43;
        opIndex = n3 % 128;
        if (n3 % 2 == 0) {
        }
    }

    /**
     * Called by compose. Returns a new ValveObservable around the given upstream and leaves this
     * one unchanged, so one transformer can serve several streams, each subscription subscribing
     * the shared gate again.
     */
    @Override
    public final ObservableSource apply(Observable observable) {
        int n2 = 2 % 2;
        int n3 = opIndex + 93;
        opCounter = n3 % 128;
        if (n3 % 2 != 0) {
        }
        
        Observable o = this.wrap(observable);

        int n4 = opCounter + 53;
        opIndex = n4 % 128;
        if (n4 % 2 == 0) {
        }

        return o;
    }

    /**
     * Copies the gate, starting valve state and buffer size into a new instance whose source is
     * the given upstream.
     */
    private Observable<T> wrap(Observable<T> other) {
        int n2 = 2 % 2;
        ValveObservable<T> wrapped = new ValveObservable<T>(
            other,
            this.gate,
            this.delayError,
            this.bufferSize
        );
        int n3 = opIndex + 101;
        opCounter = n3 % 128;
        if (n3 % 2 != 0) {
        }

        return wrapped;
    }

}
