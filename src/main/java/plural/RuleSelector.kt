/*
 * Maps operands to a plural category by picking one hard-coded formula from an integer selector.
 * The selector is itself a function from operands to category, so an instance can be stored as the
 * rule of a PluralRule and called per evaluation. Each branch reads only the operand fields it
 * needs and tests them in order, with the first matching arm winning and OTHER as the usual
 * fallback. Any ruleId outside 0 to 28 falls into the final branch, so invoke never returns null.
 */
package plural

/**
 * Selects the plural category of the given operands using one of a fixed set of rules, chosen by [ruleId].
 */
class RuleSelector(
    val ruleId: Int
) : (Operands) -> PluralCategory {
    /**
     * Because the when arms are tried top to bottom, a later arm only sees values that failed
     * every earlier one; reordering arms changes results.
     */
    override fun invoke(op: Operands): PluralCategory {
        return when (ruleId) {
            // Only exact values of op.n match: 0.0, 1.0, 2.0, 3.0 and 6.0 map to ZERO through
            // MANY, and 1.5 or 4.0 fall to OTHER.
            0 -> {
                val n: Double = op.n;
                when {
                    n == 0.0 -> PluralCategory.ZERO
                    n == 1.0 -> PluralCategory.ONE
                    n == 2.0 -> PluralCategory.TWO
                    n == 3.0 -> PluralCategory.FEW
                    n == 6.0 -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            1 -> {
                val n: Double = op.n;
                when {
                    n == 1.0 -> PluralCategory.ONE
                    else -> PluralCategory.OTHER
                }
            }
            // Here && binds tighter than ||, so any nonzero v gives FEW whatever i is. With v 0,
            // i=203 gives 203%100=3, hence FEW, and i=111 gives 11, hence OTHER.
            2 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                when {
                    v == 0 && i % 100 == 1L -> PluralCategory.ONE
                    v == 0 && i % 100 == 2L -> PluralCategory.TWO
                    v == 0 && i % 100 >= 3L && i % 100 <= 4L || v != 0 -> PluralCategory.FEW
                    else -> PluralCategory.OTHER
                }
            }
            3 -> {
                val n: Double = op.n;
                when {
                    n == 0.0 -> PluralCategory.ZERO
                    n == 1.0 -> PluralCategory.ONE
                    else -> PluralCategory.OTHER
                }
            }
            // The isIn calls exclude certain ranges of n%100 from the ONE and FEW arms; MANY then
            // depends only on a nonzero f.
            4 -> {
                val n: Double = op.n;
                val f: Int = op.f;
                when {
                    n % 10 == 1.0 && !isIn(n % 100, 11.0, 19.0) -> PluralCategory.ONE
                    isIn(n % 10, 2.0, 9.0) && !isIn(n % 100, 11.0, 19.0) -> PluralCategory.FEW
                    f != 0 -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // Every arm needs v equal 0, so any value with v nonzero is OTHER. With v 0: i=21 is
            // ONE, i=22 is FEW, i=12 fails FEW because 12 lies in 12..14 and becomes MANY, and
            // i=25 is MANY.
            5 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                when {
                    v == 0 && i % 10 == 1L && i % 100 != 11L -> PluralCategory.ONE
                    v == 0 && i % 10 >= 2L && i % 10 <= 4L && (i % 100 < 12L || i % 100 > 14L) -> PluralCategory.FEW
                    (v == 0 && i % 10 == 0L || v == 0 && i % 10 >= 5L && i % 10 <= 9L
                        || v == 0 && i % 100 >= 11L && i % 100 <= 14L) -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // ONE can come from the i test, which needs v 0, or from the f test alone, so a value
            // with nonzero v can still be ONE when f ends in 1 but not 11.
            6 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                val f: Int = op.f;
                when {
                    v == 0 && i % 10 == 1L && i % 100 != 11L
                            || f % 10 == 1 && f % 100 != 11 -> PluralCategory.ONE
                    else -> PluralCategory.OTHER
                }
            }
            // Like the previous rule, but it reads t: the i test applies only when t is 0, and
            // otherwise t ending in 1 but not 11 gives ONE.
            7 -> {
                val i: Long = op.i;
                val t: Int = op.t;
                when {
                    t == 0 && i % 10 == 1L && i % 100 != 11L
                            || t % 10 == 1 && t % 100 != 11 -> PluralCategory.ONE
                    else -> PluralCategory.OTHER
                }
            }
            // Values that pass the third test get OTHER unless n is a nonzero multiple of 1000000,
            // which gets MANY; values that fail it fall to FEW. For n=71, 71%10 is 1 but 71%100 is
            // excluded, so the ONE arm is skipped.
            8 -> {
                val n: Double = op.n;
                when {
                    n % 10 == 1.0 && n % 100 != 11.0 && n % 100 != 71.0 && n % 100 != 91.0 -> PluralCategory.ONE
                    n % 10 == 2.0 && n % 100 != 12.0 && n % 100 != 72.0 && n % 100 != 92.0 -> PluralCategory.TWO
                    (!isIn(n % 10, 3.0, 4.0) && n % 10 != 9.0) || isIn(n % 100, 10.0, 19.0) ||
                            isIn(n % 100, 70.0, 79.0) || isIn(n % 100, 90.0, 99.0) -> {
                        if (n == 0.0 || n % 1000000 != 0.0) PluralCategory.OTHER else PluralCategory.MANY
                    }
                    else -> PluralCategory.FEW
                }
            }
            // With v 0, i=1 is ONE and i=2..4 is FEW; any nonzero v is MANY, so i=0 or i=5 with v
            // 0 end as OTHER.
            9 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                when {
                    i == 1L && v == 0 -> PluralCategory.ONE
                    i >= 2L && i <= 4L && v == 0 -> PluralCategory.FEW
                    v != 0 -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // The n%1==0.0 checks admit only whole values. So 0 is FEW, 103 is FEW (103%100=3),
            // 111 is MANY (11), and 3.5 is OTHER.
            10 -> {
                val n: Double = op.n;
                when {
                    n == 1.0 -> PluralCategory.ONE
                    n == 2.0 -> PluralCategory.TWO
                    n == 0.0 || n % 100 >= 3.0 && n % 100 <= 10.0 && n % 1 == 0.0 -> PluralCategory.FEW
                    n % 100 >= 11.0 && n % 100 <= 19.0 && n % 1 == 0.0 -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // ZERO is the fallback here: n ending in 0, whole teens, or, when v is 2, f in the
            // teens all skip to it, so 10 gives ZERO. With v 0, 21 passes the outer test and
            // 21%10=1 with 21%100=21 gives ONE.
            11 -> {
                val n: Double = op.n;
                val f: Int = op.f;
                val v: Int = op.v;
                when {
                    (n % 10 != 0.0 && !(n % 100 >= 11.0 && n % 100 <= 19.0 && n % 1 == 0.0))
                            && (v != 2 || !(f % 100 >= 11 && f % 100 <= 19)) -> {
                        if ((n % 10 == 1.0 && n % 100 != 11.0
                                    || v == 2 && f % 10 == 1 && f % 100 != 11)
                            || v != 2 && f % 10 == 1) PluralCategory.ONE
                        else PluralCategory.OTHER
                    }
                    else -> PluralCategory.ZERO
                }
            }
            // With v 0, endings 1 and 2 come first, then last two digits 00, 20, 40, 60 or 80 give
            // FEW, so 120 is FEW and 3 is OTHER; any nonzero v is MANY.
            12 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                when {
                    v == 0 && i % 10 == 1L -> PluralCategory.ONE
                    v == 0 && i % 10 == 2L -> PluralCategory.TWO
                    (v == 0 && i % 100 == 0L || v == 0 && i % 100 == 20L
                        || v == 0 && i % 100 == 40L || v == 0
                        && i % 100 == 60L || v == 0 && i % 100 == 80L) -> PluralCategory.FEW
                    v != 0 -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // Only whole values count for FEW (3..6) and MANY (7..10); 4.5 and 11 become OTHER.
            13 -> {
                val n: Double = op.n;
                when {
                    n == 1.0 -> PluralCategory.ONE
                    n == 2.0 -> PluralCategory.TWO
                    n >= 3.0 && n <= 6.0 && n % 1 == 0.0 -> PluralCategory.FEW
                    n >= 7.0 && n <= 10.0 && n % 1 == 0.0 -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // The f tests do not check v, so each arm can match through f alone; with v 0, i=102
            // gives 102%100=2, hence TWO.
            14 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                val f: Int = op.f;
                when {
                    v == 0 && i % 100 == 1L || f % 100 == 1 -> PluralCategory.ONE
                    v == 0 && i %
                            100 == 2L || f % 100 == 2 -> PluralCategory.TWO
                    v == 0 && i % 100 >= 3L && i
                        % 100 <= 4L || f % 100 >= 3 && f % 100 <= 4 -> PluralCategory.FEW
                    else -> PluralCategory.OTHER
                }
            }
            15 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                when {
                    i == 1L && v == 0 -> PluralCategory.ONE
                    else -> PluralCategory.OTHER
                }
            }
            // ONE also covers i=0 with nonzero v, while TWO needs exactly i=2 with v 0.
            16 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                when {
                    i == 1L && v == 0 || i == 0L && v != 0 -> PluralCategory.ONE
                    i == 2L && v == 0 -> PluralCategory.TWO
                    else -> PluralCategory.OTHER
                }
            }
            17 -> {
                val n: Double = op.n;
                when {
                    n % 10 == 1.0 && n % 100 != 11.0 -> PluralCategory.ONE
                    isIn(n % 10, 2.0, 4.0) && !isIn(n % 100, 12.0, 14.0) -> PluralCategory.FEW
                    n % 10 == 0.0 || isIn(n % 10, 5.0, 9.0)
                            || isIn(n % 100, 11.0, 14.0) -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // ONE covers i of 0 or 1 whatever v is. MANY comes from e outside 0..5, or from e 0, v
            // 0 and i a nonzero multiple of 1000000, so i=2000000 is MANY and i=0 never reaches
            // that arm.
            18 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                val e: Int = op.e;
                when {
                    i == 0L || i == 1L -> PluralCategory.ONE
                    (e == 0 && i != 0L && i % 1000000 == 0L && v == 0
                        || e < 0 || e > 5) -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // Arms are ordered ZERO, ONE, TWO, FEW, then OTHER with MANY as fallback. Examples:
            // 1000 has n%1000=0 and n%100000=1000, so TWO; 100000 has n%1000000=100000, so TWO; 23
            // is FEW; 81 and 101 have n%100 of 81 and 1, so MANY; 5 is OTHER.
            19 -> {
                val n: Double = op.n;
                when {
                    n == 0.0 -> PluralCategory.ZERO
                    n == 1.0 -> PluralCategory.ONE
                    n % 100 == 2.0 || n % 100 == 22.0 || n % 100 == 42.0 || n % 100 == 62.0 || n % 100 == 82.0 || (n % 1000 == 0.0 && (n % 100000 >= 1000.0 && n % 100000 <= 20000.0 && n % 1 == 0.0
                            || n % 100000 == 40000.0 || n % 100000 == 60000.0 || n % 100000 == 80000.0
                            ) || n != 0.0 && n % 1000000 == 100000.0) -> PluralCategory.TWO
                    n % 100 == 3.0 || n % 100 == 23.0 || n % 100 == 43.0 || n % 100 == 63.0
                            || n % 100 == 83.0 -> PluralCategory.FEW
                    n == 1.0 || n % 100 != 1.0 && n % 100 != 21.0 && n % 100 != 41.0 && n %
                        100 != 61.0 && n % 100 != 81.0 -> PluralCategory.OTHER
                    else -> PluralCategory.MANY
                }
            }
            // Whole values from 0 to 1 inclusive give ONE, so 0.5 and 2 are OTHER.
            20 -> {
                val n: Double = op.n;
                when {
                    n >= 0.0 && n <= 1.0 && n % 1 == 0.0 -> PluralCategory.ONE
                    else -> PluralCategory.OTHER
                }
            }
            // Same MANY test as rule 18, and for a Long the range 0..1 matches the same values as
            // i equal 0 or 1.
            21 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                val e: Int = op.e;
                when {
                    i >= 0L && i <= 1L -> PluralCategory.ONE
                    (e == 0 && i != 0L && i % 1000000 == 0L && v == 0
                        || e < 0 || e > 5) -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // Gives the same results as rule 3.
            22 -> {
                val n: Double = op.n;
                when {
                    n == 0.0 -> PluralCategory.ZERO
                    n == 1.0 -> PluralCategory.ONE
                    else -> PluralCategory.OTHER
                }
            }
            // Each arm can match through i with v 0 or through f alone; with v 0, i=22 is FEW and
            // i=12 is OTHER because 12 lies in 12..14.
            23 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                val f: Int = op.f;
                when {
                    (v == 0 && i % 10 == 1L && i % 100 != 11L || f % 10 == 1 && f % 100 != 11) -> PluralCategory.ONE
                    v == 0 &&
                            i % 10 >= 2L && i % 10 <= 4L && (i % 100 < 12L || i % 100 > 14L) ||
                            f % 10 >= 2 && f % 10 <= 4 && (f % 100 < 12 || f % 100 > 14) -> PluralCategory.FEW
                    else -> PluralCategory.OTHER
                }
            }
            // Unlike rules 18 and 21, ONE needs exactly i=1 with v 0, so i=0 reaches the MANY test
            // and then OTHER.
            24 -> {
                val i: Long = op.i;
                val v: Int = op.v;
                val e: Int = op.e;
                when {
                    i == 1L && v == 0 -> PluralCategory.ONE
                    (e == 0 && i != 0L && i % 1000000 == 0L && v == 0
                        || e < 0 || e > 5) -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
            // ONE covers n of exactly 0 or 1, or i=0 with f=1.
            25 -> {
                val n: Double = op.n;
                val i: Long = op.i;
                val f: Int = op.f;
                when {
                    n == 0.0 || n == 1.0 || i == 0L && f == 1 -> PluralCategory.ONE
                    else -> PluralCategory.OTHER
                }
            }
            // Exact matches only: 1 and 11 are ONE, 2 and 12 are TWO, 3 and 13 are FEW.
            26 -> {
                val n: Double = op.n;
                when {
                    n == 1.0 || n == 11.0 -> PluralCategory.ONE
                    n == 2.0 || n == 12.0 -> PluralCategory.TWO
                    n == 3.0 || n == 13.0 -> PluralCategory.FEW
                    else -> PluralCategory.OTHER
                }
            }
            // Endings 1, 2 and 3 pick ONE, TWO or FEW unless the last two digits are 11, 12 or 13;
            // so 21 is ONE, 11 is OTHER and 113 is OTHER.
            27 -> {
                val n: Double = op.n;
                when {
                    n % 10 == 1.0 && n % 100 != 11.0 -> PluralCategory.ONE
                    n % 10 == 2.0 && n % 100 != 12.0 -> PluralCategory.TWO
                    n % 10 == 3.0 && n % 100 != 13.0 -> PluralCategory.FEW
                    else -> PluralCategory.OTHER
                }
            }
            // Only i is read: 0 is ZERO, 1 is ONE, 2 through 6 are FEW, and everything else is
            // OTHER.
            28 -> {
                val i: Long = op.i;
                when {
                    i == 0L -> PluralCategory.ZERO
                    i == 1L -> PluralCategory.ONE
                    i == 2L || i == 3L || i == 4L || i == 5L || i == 6L -> PluralCategory.FEW
                    else -> PluralCategory.OTHER
                }
            }
            else -> {
                // Catches every ruleId not listed above, negatives included. Endings 7 and 8 give
                // MANY unless the last two digits are 17 or 18, so 27 is MANY and 118 is OTHER.
                val i: Long = op.i;
                when {
                    i % 10 == 1L && i % 100 != 11L -> PluralCategory.ONE
                    i % 10 == 2L && i % 100 != 12L -> PluralCategory.TWO
                    (i % 10 == 7L || i % 10 == 8L) && i % 100 != 17L && i % 100 != 18L -> PluralCategory.MANY
                    else -> PluralCategory.OTHER
                }
            }
        }
    }
}
