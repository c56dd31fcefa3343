package app.config

/** Holds a component's configuration. */
interface ConfigStore
