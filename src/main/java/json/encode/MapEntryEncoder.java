/*
 * Acts as an ObjectEncoder whose index picks the behavior: index 1 writes a Map.Entry as two
 * fields, and every other index rejects the value with an EncodingException naming its canonical
 * class.
 */
package json.encode;

import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;

import proto.ProtoFields;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
   public final int index;

   public MapEntryEncoder(int index) {
      this.index = index;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      switch (this.index)
      {
         case 0:
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
         case 1:
            Map.Entry entry = (Map.Entry)value;
            ObjectEncoderContext entryContext = (ObjectEncoderContext)context;
            Object key = entry.getKey();
            // Key and value both go through addObjectField, so with a JsonValueWriter context a
            // null key or value follows its ignoreNullValues setting.
            entryContext.addObjectField(ProtoFields.KEY, key);
            entryContext.addObjectField(ProtoFields.VALUE, entry.getValue());
            return;
         default:
            ObjectEncoderContext fallbackContext = (ObjectEncoderContext)context;
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
   }
}
