package app.jobpost.state

/** The job post wizard's steps, in order. */
enum class CreationStep {
    Category,
    TitleAndDateTime,
    AddressBudgetAndGender,
    PaymentDescriptionAndImageSelection,
    Summary,
}
