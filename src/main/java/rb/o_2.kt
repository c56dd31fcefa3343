package rb

/** kotlinx.datetime's LocalDate under its shrunk name. */
typealias o_2 = kotlinx.datetime.LocalDate
