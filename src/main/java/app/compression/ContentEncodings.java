/*
 * Holds one shared attribute key, created once at class load from a fixed name.
 */
package app.compression;

import attributes.AttributeKey;
import updates.UpdateManagerHolder;

public abstract class ContentEncodings {
    public static final AttributeKey contentEncoding = UpdateManagerHolder.attributeKey("io.ktor.client.plugins.compression.ContentEncoding");
}
