package app.ui.style

/** How a chip is drawn, under the name JobCard picks it by. */
typealias ChipVariant = chipstyle.ChipStyle
