package app.orderform

import app.jobpost.CreationFlow

/** What the order form's coroutines and actions act on: the job post creation flow. */
class OrderFormOwner(val viewModel: CreationFlow)
