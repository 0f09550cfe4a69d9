/*
 * Models the state of a load as one of three cases: a success holding data, an error holding an
 * exception, or the shared Loading object. Success and Error compare by their payload, so two
 * successes with equal data are equal. Loading has no equals of its own and is recognised by
 * identity with INSTANCE.
 */
package app.ui.binding;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public abstract class Result2<R> {
    /**
     * Success and Error override this, so the bracketed forms built here are not used for them.
     * For any other subclass it returns "Loading" only for the INSTANCE object and throws
     * NoWhenBranchMatchedException for anything else, including a separately constructed Loading.
     */
    @Override
    public String toString() {
        StringBuilder builder;
        Object value;
        if (this instanceof Success) {
            builder = new StringBuilder("Success[data=");
            value = ((Success) this).data;
        } else {
            if (!(this instanceof Error)) {
                if (!Objects.equals(this, Loading.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return "Loading";
            }
            builder = new StringBuilder("Error[exception=");
            value = ((Error) this).exception;
        }
        return builder.append(value).append(']').toString();
    }

    public Result2() {}

    public static final class Success<T> extends Result2<T> {
        public final T data;

        public Success(T data) {
            super();
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result2.Success)) {
                return false;
            }
            Result2.Success other = (Result2.Success) o;
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T data = this.data;
            // A null payload hashes to 0, which matches equals treating two null data as equal.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    public static final class Error extends Result2 {
        public final Exception exception;

        public Error(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result2.Error)) {
                return false;
            }
            Result2.Error other = (Result2.Error) o;
            if (!Objects.equals(exception, other.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Error(exception=").append(exception).append(')').toString();
        }
    }

    public static final class Loading extends Result2 {
        /**
         * The base toString recognises Loading only through identity with this object, so use it
         * rather than the public constructor.
         */
        public static final Result2.Loading INSTANCE = new Result2.Loading();

        public Loading() {
            super();
        }
    }
}
