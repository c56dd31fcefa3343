/*
 * Provides four formatter types, picked by kind, that look up a property of a MessageSpec value
 * and either print it or feed it to SelectFormatter as the selection key. The typeId carries the
 * property name after a five-character prefix, and prefix reports that prefix per kind so the
 * matching instance can be chosen for a placeholder. When no property resolves, the kinds that
 * print fall back to the first bounds part of the argument and then to the raw value.
 */
package app.format3

import app.format2.FormatParameters
import app.format2.FormatterType
import app.format2.MessageFormatContext
import app.message.FormatArgument
import app.registry.Registry
import app.sources.DeclSource
import app.sources.GenderSource
import app.spec.MessageSpec
import app.ui.helpers.findFirstBounds
import java.util.Locale

class AttributeFormatter(val kind: Int) : FormatterType {

    override fun format(builder: StringBuilder, value: Any?, typeId: CharSequence, f: FormatArgument?, parameters: FormatParameters, locale: Locale, context: MessageFormatContext) {
        when (kind) {
            0 -> {
                if (f == null) return
                // Each prefix is five characters, so "attr:size" yields "size"; a typeId of five
                // characters or fewer gives no subtype and therefore a null selection key.
                val subtype = if (typeId.length > 5) typeId.subSequence(5, typeId.length) else null
                val resolved = if (subtype != null) (value as? MessageSpec)?.resolve(subtype, locale) else null
                SelectFormatter.format(builder, resolved, "select", f, parameters, locale, context)
            }
            1 -> {
                val subtype = if (typeId.length > 5) typeId.subSequence(5, typeId.length) else null
                val msg = value as? MessageSpec
                val resolved = if (subtype != null) msg?.resolve(subtype, locale) else null
                // Fallback order is a bounds part of f, formatted in place, then the value itself,
                // which StringBuilder prints as "null" when absent.
                if (resolved == null) {
                    if (f != null) {
                        val part = findFirstBounds(f)
                        if (part != null) {
                            part.formatTo(builder, parameters, locale, context)
                            return
                        }
                    }
                    builder.append(value)
                } else {
                    builder.append(resolved)
                }
            }
            2 -> {
                val subtype = if (typeId.length > 5) typeId.subSequence(5, typeId.length) else null
                val decl: DeclSource? = if (subtype != null) Registry.declSource.value else null
                val msg = value as? MessageSpec
                // The property is looked up under a "decl-" key, so a typeId of "decl-case"
                // resolves "decl-case" on the spec.
                val resolved = if (subtype != null) msg?.resolve("decl-$subtype", locale) else null
                if (resolved == null) {
                    if (f != null) {
                        val part = findFirstBounds(f)
                        if (part != null) {
                            part.formatTo(builder, parameters, locale, context)
                            return
                        }
                    }
                    builder.append(value)
                } else {
                    builder.append(resolved)
                }
            }
            else -> {
                val genderSource: GenderSource = Registry.genderSource.value
                val msg = value as? MessageSpec
                // Always resolves the fixed "gender" property; f may be null here, and
                // SelectFormatter then appends nothing.
                SelectFormatter.format(builder, msg?.resolve("gender", locale), "select", f, parameters, locale, context)
            }
        }
    }

    override val prefix: String
        get() = when (kind) {
            0 -> "attr:"
            1 -> "attr-"
            2 -> "decl-"
            else -> "gender"
        }

    override val takesArgument: Boolean
        get() = when (kind) {
            0 -> true
            1 -> true
            2 -> true
            else -> false
        }

    companion object {
        val ATTR_COLON = AttributeFormatter(0)
        val ATTR_DASH = AttributeFormatter(1)
        val DECL = AttributeFormatter(2)
        val GENDER = AttributeFormatter(3)
    }
}
