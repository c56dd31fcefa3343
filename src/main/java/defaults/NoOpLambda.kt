package defaults

/** The default callback that does nothing (kinds 17 and 18: AppHelpersKt.currencyTextField's two callbacks). */
typealias NoOpLambda = formatters.NoOpCallback
