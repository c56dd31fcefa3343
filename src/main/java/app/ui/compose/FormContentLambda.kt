/*
 * Implements a three-argument composable body that picks one of three layouts by kind and casts
 * the seven untyped fields to whatever that layout needs, so the same field holds a different type
 * for each kind. Kind 0 reads a JobPostCreationStateV2 from data and switches on its time
 * constraint type. Kind 1 reads a NavHostController and a MainState and caches a NavGraphContent
 * builder. The kind-2 constructor feeds the fallback branch, which maps filters to
 * CategoryResponse values and caches a CategoryRowAction. Every call casts p2 to a Composer and p3
 * to an Int change mask, and each kind tests that mask before doing any work.
 */
package app.ui.compose

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.TimeConstraintType
import app.home.state.CategoryType
import app.compose.wrappers.CategoryRowAction
import app.form.FormHeaders
import app.i18n.Translations
import app.jobpost.state.JobPostCreationStateV2
import app.main.MainState
import app.ui.screens.ComposeScreens
import app.navigation.NavGraphContent
import app.navigation.Screen
import app.timeconstraint.TimeConstraintSections
import app.userservice.UserServiceListFilter
import kotlin.jvm.functions.Function3
import U2.g
import U2.i
import U2.I
import U2.d0
import U2.T
import U2.q
import U2.N
import U2.y
import U2.X
import U2.m
import U2.g0
import U2.n
import U2.a
import U2.O
import U2.P

/**
 * Composable content lambda with three uses:
 * - kind 0: the "when do you need it" section of the job post form,
 * - kind 1: the navigation host laid out inside the scaffold's inner padding,
 * - any other kind: the category list of the user profile header.
 */
@Suppress("UNCHECKED_CAST")
class FormContentLambda private constructor(
    val kind: Int,
    val data: Any?,
    val primaryCallback: Function<*>?,
    val secondaryCallback: Function<*>?,
    val formState: Any?,
    val listValue: Any?,
    val callback: Any?,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Takes the kind last and reorders the arguments for the primary constructor; unlike the
     * kind-2 constructor, it types listValue and callback as functions, which matches kinds 0 and
     * 1 where both are cast to lambdas and passed on.
     */
    constructor(
        data: Any?,
        primaryCallback: Function<*>?,
        secondaryCallback: Function<*>?,
        formState: Any?,
        listValue: Function<*>?,
        callback: Function<*>?,
        kind: Int,
    ) : this(kind, data, primaryCallback, secondaryCallback, formState, listValue, callback)

    /**
     * Fixes kind at 2, which no branch names, so invoke takes its fallback branch; data holds the
     * category types, formState the current one, listValue the filters to map, and callback an
     * optional parent filter.
     */
    constructor(
        data: List<*>?,
        formState: CategoryType?,
        primaryCallback: Function1<*, *>?,
        listValue: List<*>?,
        callback: UserServiceListFilter?,
        secondaryCallback: Function1<*, *>?,
    ) : this(2, data, primaryCallback, secondaryCallback, formState, listValue, callback)

    /**
     * Every branch casts its arguments without checks, so a wrong type for p1, p2 or p3 throws
     * ClassCastException; in kinds 0 and 2, p1 is only cast and never read.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // Read once for the whole call; kinds 1 and 2 compare the value from composer.I() with it
        // by identity to decide whether to build a new cached object, while kind 0 never uses it.
        val empty = U2.n_2.a
        when (kind) {
            0 -> {
                p1 as y2.y_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Only the 0x11 bits decide: with 16 (0x10 set, 0x01 clear) and composer.y() true,
                // just composer.N() runs and the header, selector and sections are not emitted; a
                // mask of 17 or 0 always draws.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.N()
                } else {
                    val provider = Translations.provider
                    FormHeaders.sectionHeader(
                        null,
                        Translations.translate("common.label.when_do_you_need_it", arrayOf<Any?>(), null),
                        null,
                        FormSectionSingletons.titleContent,
                        composer,
                        3072,
                        5,
                    )
                    // callback goes into TimeConstraintSelector together with the state, so the
                    // selector works from the same state whose time constraint type picks the
                    // section below.
                    val onOptionSelected = callback as (Any?) -> Unit
                    val state = data as JobPostCreationStateV2
                    M5.i_2.d(
                        null,
                        c3.b_2.b(-1699692391, TimeConstraintSelector(state, onOptionSelected, 1), composer),
                        composer,
                        48,
                    )
                    // DATE alone gets the date section with its min and max dates, time slots and
                    // note; ASAP and FLEXIBLE share the flexible section. Each branch calls T with
                    // its own key and q(false) after its section.
                    when (state.timeConstraintType) {
                        TimeConstraintType.DATE -> {
                            composer.T(1300438213)
                            val dateNote = state.dateNote
                            // primaryCallback, secondaryCallback and formState are cast to
                            // one-argument lambdas here and passed right after the max date, after
                            // the time slots and after the date note respectively.
                            TimeConstraintSections.dateSection(
                                null,
                                state.selectedDate,
                                state.minDate,
                                state.maxDate,
                                primaryCallback as (Any?) -> Unit,
                                state.selectedTime,
                                state.timeSlots,
                                secondaryCallback as (Any?) -> Unit,
                                state.dateNoteError,
                                dateNote,
                                formState as (Any?) -> Unit,
                                composer,
                                0,
                                0,
                            )
                            composer.q(false)
                        }

                        TimeConstraintType.ASAP, TimeConstraintType.FLEXIBLE -> {
                            composer.T(1301135496)
                            val flexibleNote = state.flexibleNote
                            // listValue is the only callback this section receives, passed after
                            // the flexible note and its error.
                            TimeConstraintSections.flexibleSection(
                                null,
                                state.flexibleNoteError,
                                flexibleNote,
                                listValue as (Any?) -> Unit,
                                composer,
                                0,
                            )
                            composer.q(false)
                        }

                        else -> {
                            // Any other constraint type still calls T and q(false) like the named
                            // branches, then throws NoWhenBranchMatchedException, so no section is
                            // drawn for it.
                            composer.T(1427421016)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            1 -> {
                val innerPadding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                // When neither bit of 6 is set, the mask is completed from
                // composer.g(innerPadding): 4 when it returns true, 2 otherwise. Example: changed
                // 0 becomes 4 or 2, while changed 18 already has bit 2 set and stays 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(innerPadding)) 4 else 2)
                }
                // This test uses 0x13, so the padding bits take part: with changed 18 and
                // composer.y() true only N() runs, while changed 4 gives 4 and 0x13 equal to 0, so
                // the box is built.
                if ((changed and 0x13) == 18 && composer.y()) {
                    composer.N()
                } else {
                    // Box layout node that holds the navigation host.
                    val modifier = g3.l_2.v
                    val measurePolicy = y2.q_2.e(g3.b_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = g3.a_2.d(composer, modifier)
                    F3.l_2.a_3.javaClass
                    val factory = F3.k_2.b
                    // The composer's a property must be a U2.f_2; otherwise U2.e_2.w() is called
                    // and a NullPointerException is thrown before any of the node steps below.
                    if (composer.a !is U2.f_2) {
                        U2.e_2.w()
                        throw NullPointerException()
                    }
                    composer.X()
                    // composer.O chooses between m(factory) and g0(); the same flag at 179 also
                    // forces h0.f_2.r, which otherwise runs only when I() differs from the keyHash
                    // read from composer.P.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.g0()
                    }
                    // measurePolicy, localMap and materialized each go through U2.e_2.F with a
                    // different F3.k_2 member; materialized is set last, after the keyHash step.
                    U2.e_2.F(composer, measurePolicy, F3.k_2.f)
                    U2.e_2.F(composer, localMap, F3.k_2.e)
                    val setKeyHash = F3.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        h0.f_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    U2.e_2.F(composer, materialized, F3.k_2.d)
                    val startRoute = Screen.Splash.route
                    composer.T(1432382931)
                    // Starts true only when the padding bits equal 4, the value set at 153 when
                    // g(innerPadding) returned true. Kotlin's or on Booleans does not
                    // short-circuit, so every g and i call below runs even once invalid is already
                    // true.
                    var invalid = (changed and 0xe) == 4
                    val primary = primaryCallback as () -> Unit
                    invalid = invalid or composer.g(primary)
                    val secondary = secondaryCallback as () -> Unit
                    invalid = invalid or composer.g(secondary)
                    val mainState = formState as MainState
                    invalid = invalid or composer.i(mainState)
                    val listAction = listValue as () -> Unit
                    invalid = invalid or composer.g(listAction)
                    val callbackAction = callback as () -> Unit
                    invalid = invalid or composer.g(callbackAction)
                    val navController = data as androidx.navigation.NavHostController
                    invalid = invalid or composer.i(navController)
                    // The builder captures the padding, all four actions, the state and the
                    // controller, so it is rebuilt whenever any of them was flagged or the stored
                    // value is the empty marker, and d0 then receives the new one.
                    var remembered = composer.I()
                    if (invalid || remembered === empty) {
                        remembered = NavGraphContent(
                            innerPadding,
                            primary,
                            secondary,
                            mainState,
                            listAction,
                            callbackAction,
                            navController,
                        )
                        composer.d0(remembered)
                    }
                    val builder = remembered as (Any?) -> Unit
                    composer.q(false)
                    // navController goes in first and the cached builder eleventh, with
                    // Screen.Splash.route as the second argument; the eight slots between are
                    // null.
                    M5.i_2.k(
                        navController,
                        startRoute,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        builder,
                        composer,
                        48,
                        0,
                    )
                    // Unlike the q(false) that follows each T, this q(true) comes after the node
                    // steps that began with the X call.
                    composer.q(true)
                }
            }

            else -> {
                p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.N()
                } else {
                    // listValue and, below, data are unchecked list casts; a list with other
                    // element types fails only when an element is used as the cast type.
                    val entries = listValue as List<UserServiceListFilter>
                    // Each filter is mapped in order by ComposeScreens.toCategoryResponse into a
                    // list presized to the input; an empty filter list gives an empty list.
                    // Example: filters [a, b] give [toCategoryResponse(a), toCategoryResponse(b)].
                    val mapped = ArrayList<CategoryResponse>(entries.size)
                    for (id in entries) {
                        val cat = ComposeScreens.toCategoryResponse(id)
                        mapped.add(cat)
                    }
                    // A null callback leaves parentResponse null instead of mapping anything.
                    val parentResponse =
                        (callback as UserServiceListFilter?)?.let { UserServiceListFilter ->
                            ComposeScreens.toCategoryResponse(UserServiceListFilter)
                        }
                    composer.T(2120999509)
                    val onSelect = secondaryCallback as (Any?) -> Unit
                    // The cached CategoryRowAction captures entries and onSelect, so it is rebuilt
                    // when either is flagged; or evaluates both calls every time.
                    val invalid = composer.g(onSelect) or composer.i(entries)
                    var remembered = composer.I()
                    if (invalid || remembered === empty) {
                        remembered = CategoryRowAction(3, entries, onSelect)
                        composer.d0(remembered)
                    }
                    val onRemoveAmount = remembered as (Any?) -> Unit
                    composer.q(false)
                    // The raw filters reach this call only inside the cached action, while their
                    // mapped CategoryResponse values go in as a separate argument beside the
                    // category list, the current category and primaryCallback.
                    android.support.v4.media.session.a_2.k(
                        null,
                        data as List<CategoryType>,
                        formState as CategoryType,
                        primaryCallback as Function1<CategoryType, Unit>,
                        mapped,
                        parentResponse,
                        onRemoveAmount,
                        composer,
                        0,
                    )
                }
            }
        }
        // Every kind, including the path where only N() runs, returns Unit, which meets
        // Function3's Any result type.
        return Unit
    }
}
