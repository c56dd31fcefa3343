package f1

/** The icons a menu entry can show (AppIcons.drawMenuIcon maps each to its drawable). */
enum class MenuIcon { HOME, SETTINGS, PROFILE, SEARCH, ADD, INFO, CLOSE }
