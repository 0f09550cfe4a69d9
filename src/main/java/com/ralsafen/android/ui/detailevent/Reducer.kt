package com.ralsafen.android.ui.detailevent

/** What the detail screen's reducers are: the next state from the state and an operation's result. */
typealias Reducer<S, A> = (S, A) -> S
