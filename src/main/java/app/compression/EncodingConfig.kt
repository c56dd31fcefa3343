/*
 * Gathers named encoders and their optional qualities for the plugin.
 */
package app.compression

import java.util.Locale

class EncodingConfig {
    val encodersByName: utils.NamedMap = utils.NamedMap()
    val qualitiesByName: utils.NamedMap = utils.NamedMap()

    fun register(
        encoder: NamedItem,
        quality: Float?,
    ) {
        val name1 = encoder.getName()
        // Only the encoder key is lowercased, using Locale.ROOT. The quality is stored under the
        // name exactly as getName returned it.
        val lowercase = name1.lowercase(Locale.ROOT)

        encodersByName.put(lowercase, encoder)

        qualitiesByName.put(name1, quality)
    }
}
