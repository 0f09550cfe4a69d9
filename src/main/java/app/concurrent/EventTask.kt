package app.concurrent

/** A task queued on an EventLoop and run by processNextTask. */
interface EventTask<T> : Runnable
