package config

/** A configuration value holding a number (AppHelpersKt.defaultConfig's is 8). */
class ConfigValue(val value: Int)
