package app.dialogs

/** The app's dialog manager, one for the app's lifetime (a Koin singleton); no screen asks it for anything yet. */
class DialogManager
