package app.userservice

/** A job of the home carousel and the jobs list (ItemSlot kinds 1 and else): the job list's item. */
typealias UserServiceItem = joblist.JobPostListItemState
