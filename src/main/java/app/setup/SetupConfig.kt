package app.setup

/** What a component is set up with. */
interface SetupConfig
