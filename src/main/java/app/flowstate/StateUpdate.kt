package app.flowstate

/** A flow's argument-free state functions chosen by index (7 clears the job post wizard): app.functions.IndexedFunction. */
typealias StateUpdate<T> = app.functions.IndexedFunction<T>
