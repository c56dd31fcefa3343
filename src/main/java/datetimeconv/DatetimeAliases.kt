package datetimeconv

// kotlinx.datetime's conversions between an instant and a local date-time under the name the callers use.
typealias DateTimeConversions = datetime.DateTimeConversions
