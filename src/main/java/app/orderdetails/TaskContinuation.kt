package app.orderdetails

/** Whether a task ran into errors; set by the error callback that runs it (ScreenActionHandler kind 27). */
class TaskContinuation {
    var hasErrors: Boolean = false
}
