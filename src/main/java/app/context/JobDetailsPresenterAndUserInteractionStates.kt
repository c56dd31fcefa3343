package app.context

/** The container the job details flow resolves its collaborators from (Koin). */
typealias JobDetailsPresenterAndUserInteractionStates = org.koin.core.Koin
