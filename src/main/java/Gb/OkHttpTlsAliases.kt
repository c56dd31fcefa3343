package Gb


/** What an abstract member of app.jobpost.ui.ComposeUtils returns; nothing in the tree says what it is, so it is named by its supertype. */
typealias w_2 = Any
