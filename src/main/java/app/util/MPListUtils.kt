package app.util

import app.chat.session.DateStyle
import app.chat.session.MPList
import java.text.DateFormat
import java.util.Date

/** An MPList holding the given items in order. */
fun <E> mpListOf(vararg items: E): MPList<E> = MPList<E>().also { it.list.addAll(items) }

/** Copies into an MPList, keeping the order. */
fun <E> Iterable<E>.toMPList(): MPList<E> = lists.toMPList(this)

/** Epoch milliseconds as a date and time in the device's locale and time zone, in the given style. */
fun Long.formatDateTime(style: DateStyle): String {
    val javaStyle = when (style) {
        DateStyle.SHORT -> DateFormat.SHORT
        DateStyle.LONG -> DateFormat.LONG
        DateStyle.FULL -> DateFormat.FULL
    }
    return DateFormat.getDateTimeInstance(javaStyle, javaStyle).format(Date(this))
}
