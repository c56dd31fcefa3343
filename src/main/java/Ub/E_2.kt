package Ub

/** A value an abstract member of app.jobpost.ui.ComposeUtils takes; nothing in the tree says what it is, so it is named by its supertype. */
typealias E_2 = Any
