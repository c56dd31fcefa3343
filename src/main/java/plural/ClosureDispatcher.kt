/*
 * Maps an integer kind to one single-argument function, so one class can stand in for many
 * lambdas. Kinds 0 to 3 pick a plural category from number operands, and kinds 8 to 13 return
 * changed copies of an auth state. Each branch casts p1 to the type its kind expects, so a wrong
 * argument throws ClassCastException, and unmatched kinds return Unit.
 */
package plural

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import auth.AuthState
import auth.AuthStep
import app.common.ScreenState
import reflect.ClassNameCache
import app.services.ServicesListItem
import kotlin.reflect.KClass

// Single-argument lambdas merged into one class and selected by kind:
// plural rules, state reducers, DI module setup and HTTP client plugin setup.
class ClosureDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val op = p1 as Operands
            // Integers 0 to 1 and 11 to 99 give ONE: 42 gives ONE, while 100 and 1.5 give OTHER.
            if (op.n >= 0 && op.n <= 1 && op.n % 1 == 0.0 || op.n >= 11 && op.n <= 99 && op.n % 1 == 0.0) PluralCategory.ONE else PluralCategory.OTHER
        }
        1 -> {
            val op = p1 as Operands
            when {
                // Any value with integer part 0 gives ONE, so 0.5 gives ONE; integers 2 to 10 give
                // FEW, and 11 gives OTHER.
                op.i == 0L || op.n == 1.0 -> PluralCategory.ONE
                op.n >= 2 && op.n <= 10 && op.n % 1 == 0.0 -> PluralCategory.FEW
                else -> PluralCategory.OTHER
            }
        }
        2 -> {
            val op = p1 as Operands
            when {
                // OTHER needs a nonzero integer part and a value other than exactly 1: 0.7 and 1
                // give ONE, and 2 gives OTHER.
                op.i != 0L && op.n != 1.0 -> PluralCategory.OTHER
                else -> PluralCategory.ONE
            }
        }
        3 -> {
            val op = p1 as Operands
            val i10 = op.i % 10L
            val i100 = op.i % 100L
            // With no fraction digits, endings 2 to 4 give FEW except 12 to 14, which give MANY:
            // 22 gives FEW, while 12 and 21 give MANY. Any fraction digits give OTHER.
            when {
                op.i == 1L && op.f == 0 -> PluralCategory.ONE
                op.f == 0 && i10 in 2..4 && i100 !in 12..14 -> PluralCategory.FEW
                op.f == 0 && op.i != 1L && i10 in 0..1 || op.f == 0 && i10 in 5..9 || op.f == 0 && i100 in 12..14 -> PluralCategory.MANY
                else -> PluralCategory.OTHER
            }
        }
        4 -> (p1 as Sequence<*>).iterator()
        5 -> p1
        6 -> p1 == null
        // VM state reducers
        8 -> (p1 as AuthState).copy(step = AuthStep.SignIn)
        9 -> (p1 as AuthState).copy(screenState = ScreenState.Default)
        10 -> (p1 as AuthState).copy(screenState = ScreenState.Default)
        11 -> (p1 as AuthState).copy(step = AuthStep.ForgotPassword)
        12 -> (p1 as AuthState).copy(step = AuthStep.FlowSelection)
        13 -> (p1 as AuthState).copy(step = AuthStep.Registration)
        14 -> {
            p1 as ServicesListItem
            Unit
        }
        15 -> {
            p1 as ServicesListItem
            Unit
        }
        16 -> {
            p1 as ServicesListItem
            Unit
        }
        17 -> {
            p1 as CategoryResponse
            Unit
        }
        18 -> {
            p1 as ServicesListItem
            Unit
        }
        // Kinds 19 and 20 return opposite results of the same test on the character.
        19 -> !kotlin.text.a_2.b(p1 as Char)
        20 -> kotlin.text.a_2.b(p1 as Char)
        23 -> ClassNameCache.getJavaClassName(p1 as KClass<*>)
        24 -> {
            p1 as Boolean
            Unit
        }
        // Kinds 7, 21, 22 and 25 and up (the DI module and the HTTP client's plugin blocks) are in
        // ClosureDispatcherOut.kt, out of the build.
        else -> Unit
    }
}
