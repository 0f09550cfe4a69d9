/*
 * Holds small reusable RxJava function objects: a no-op runnable and consumer, an always-true
 * predicate, an adapter from a two-argument BiFunction to an array-taking Function, a supplier of
 * new ArrayLists with a set capacity, and a constant that answers as Callable, Supplier and
 * Function. The three static instances hold no state, so a single shared instance of each serves
 * every caller.
 */
package app.rx.functions;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class Functions {

    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final Consumer<Object> EMPTY_CONSUMER = new EmptyConsumer();

    public static final Predicate<Object> ALWAYS_TRUE = new EmptyPredicate();


    /**
     * Lets a two-argument combiner be used where a Function over an Object array is required.
     */
    public static final class ArrayCombiner<T1, T2, R> implements Function<Object[], R> {
        public final BiFunction<? super T1, ? super T2, ? extends R> combiner;

        public ArrayCombiner(BiFunction<? super T1, ? super T2, ? extends R> combiner) {
            this.combiner = combiner;
        }

        @SuppressWarnings("unchecked")
        @Override
        public R apply(Object[] args) throws Throwable {
            // Exactly two elements are accepted; their types are not checked here, because the
            // casts are unchecked.
            if (args.length != 2) {
                throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
            }
            return combiner.apply((T1)args[0], (T2)args[1]);
        }
    }

    /**
     * Each get returns a new list. capacity is only the initial size, and a negative one makes the
     * ArrayList constructor throw IllegalArgumentException.
     */
    public static final class ArrayListSupplier<T> implements Supplier {
        public final int capacity;

        public ArrayListSupplier(int capacity) {

            this.capacity = capacity;
        }


        @Override
        public Object get() throws Throwable {
            return new ArrayList<T>(capacity);
        }
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            // Gives a readable name in debug output instead of the default class-and-hash form.
            return "EmptyRunnable";
        }
    }

    public static final class EmptyConsumer implements Consumer<Object> {

        @Override
        public void accept(Object v) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    /**
     * All three entry points return the same stored value, and apply ignores its input.
     */
    public static final class ConstantCallable<T, U> implements Callable<U>, Supplier<U>, Function<T, U> {
        public final U value;

        public ConstantCallable(U value) {
            this.value = value;
        }

        @Override
        public U call() {
            return value;
        }

        @Override
        public U apply(T t) {
            return value;
        }

        @Override
        public U get() {
            return value;
        }
    }

    public static final class EmptyPredicate implements Predicate<Object> {
        @Override
        public boolean test(Object v) {
            return true;
        }
    }
}
