package app.errors

import app.i18n.platform.I18nHelper

/** An error with nothing to tell the user beyond the generic message. */
class GenericError(val message: String = I18nHelper.translate("common.generic_error", arrayOf(), null))
