package fieldhandlers

/** The finalize-details form's field edits (1 the salary's text, 2 the time slot's picked day): the first commit's FormFieldUpdater. */
typealias FormUpdater = app.jobs.screens.FormFieldUpdater
