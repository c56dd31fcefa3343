package app.jobs.screens

import app.common.ScreenState as Status

/** The screen status as the list's callbacks switch on it: 0 default, 1 loading, 2 success, 3 error. */
internal val Status.ordinal: Int
    get() = when (this) {
        Status.Default -> 0
        Status.Processing, is Status.Loading -> 1
        is Status.Success -> 2
        Status.DefaultError, is Status.Error -> 3
    }
