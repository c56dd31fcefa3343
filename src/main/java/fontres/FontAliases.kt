package fontres

import android.content.res.Resources
import androidx.core.content.res.FontResourcesParserCompat
import org.xmlpull.v1.XmlPullParser

/** androidx.core's (1.13.1) font-family XML parser under the name the callers use. */
object FontXmlParser {
    @JvmStatic
    fun parse(parser: XmlPullParser, resources: Resources): FontResourcesParserCompat.FamilyResourceEntry? =
        FontResourcesParserCompat.parse(parser, resources)
}
