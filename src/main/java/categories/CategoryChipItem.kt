package categories

/** A category chip (id, name, selected) under the name AppHelpersKt.categoryPicker builds it by. */
typealias CategoryChipItem = app.home.state.HomeScreenFilter
