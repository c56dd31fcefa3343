package cards

/** Which icon a category card shows: its jobs' or its services'. */
typealias CardStyle = app.home.state.CategoryType
