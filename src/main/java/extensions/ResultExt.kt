package extensions

import app.ui.binding.Result2

/**
 * The data of a [Result2.Success]; null for an error or while loading. Callers that need the
 * value write `unwrap()!!`, so a failed result ends their flow or `execute` block as a failure.
 */
fun <T> Result2<out T>.unwrap(): T? = (this as? Result2.Success<out T>)?.data

/** Function form of [unwrap]. */
@JvmName("unwrapResult")
fun <T> unwrap(result: Result2<out T>): T? = result.unwrap()

/** Property form of [unwrap]. */
val <T> Result2<out T>.data: T?
    get() = unwrap()
