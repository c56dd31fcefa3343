package de.tornevo.i18n4k.config

typealias I18n4kConfigDefault = de.comahe.i18n4k.config.I18n4kConfigDefault
