package plural

/** Cardinal rules count things ("1 job"), ordinal rules rank them ("1st"). */
enum class PluralType {
    CARDINAL,
    ORDINAL,
}
