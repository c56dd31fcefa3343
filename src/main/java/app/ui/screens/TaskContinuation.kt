package app.ui.screens

import app.profile.ProfileCreationHost

/** What the profile form's callbacks (ProfileEventHandler) act on: the profile creation flow. */
class TaskContinuation internal constructor(internal val model: ProfileCreationHost)
