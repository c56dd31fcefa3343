package forms

/** The finalize-details form's data (a chat action's proposal). */
typealias FinalizeDetails = app.chat.data.FinalizeJobDetailsData
