package app.profile3

/**
 * The steps of profile creation, in the order Continue walks them.
 */
enum class ProfileStep {
    BasicInformation,
    ImageUpload,
    PrivacyPolicy,
    TermsAndConditions,
}
