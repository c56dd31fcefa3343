package plural

/** The CLDR plural categories; keyword is the name a message's select options use. */
enum class PluralCategory(val keyword: String) {
    ZERO("zero"),
    ONE("one"),
    TWO("two"),
    FEW("few"),
    MANY("many"),
    OTHER("other"),
}

typealias PluralForm = PluralCategory
