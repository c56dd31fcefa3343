package salary

// The restart lambdas of AppHelpersKt's salary field and job post panel, under the names it builds them by.

/** Kind 0: AppHelpersKt.salaryInputSection (q_2.c) again. */
typealias SalarySectionRestart = app.ui.compose.ComposeRestartPair
/**
 * Kind 0: AppHelpersKt.bottomSheetContent (q_2.d) again; built through its Object constructor, which keeps the two
 * callbacks in the order bottomSheetContent takes them (the Modifier constructor stores them the other way round).
 */
typealias BottomSheetRestart = app.ui.compose.ComposeRestartAction
