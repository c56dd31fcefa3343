package model


// A status tab of my job applications and matches (app.matches.TabItem) under the names its chip reads
// (app.jobpost.ui.AbstractTypedDecoder.TabChip): its title, whether it is selected, whether it shows a badge.

typealias TabItem = app.matches.TabItem

val TabItem.title: String get() = label
val TabItem.selected: Boolean get() = isSelected
val TabItem.hasBadge: Boolean get() = isEnabled
