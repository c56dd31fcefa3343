package app.jobpost.state

/** The steps of the job post wizard, in order. */
enum class JobPostVariant {
    Category,
    TitleAndDateTime,
    AddressBudgetAndGender,
    PaymentDescriptionAndImageSelection,
    Summary,
}
