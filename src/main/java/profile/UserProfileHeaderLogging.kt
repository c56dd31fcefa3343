package profile

import app.logging.Logger

/** The controller's logger: the flow base's, tagged with the class. */
internal val UserProfileHeaderController.logger: Logger
    get() = log
