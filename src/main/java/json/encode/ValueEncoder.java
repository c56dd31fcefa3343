/*
 * Acts as a value encoder whose index picks the type: 0 writes a String through addString, any
 * other index writes a Boolean through addBoolean; a value of the wrong type fails its cast.
 */
package json.encode;

import encoder.ValueEncoderContext;
import encoder.ValueEncoderFn;

import java.io.IOException;

public final class ValueEncoder implements ValueEncoderFn {
   public final int index;

   public ValueEncoder(int index) {
      this.index = index;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      switch (this.index)
      {
         case 0:
            String text = (String)value;
            ((ValueEncoderContext)context).addString(text);
            return;
         case 1:
         default:
            // JsonValueWriter handles null before looking up value encoders, so flag is non-null
            // on that path.
            Boolean flag = (Boolean)value;
            ((ValueEncoderContext)context).addBoolean(flag.booleanValue());
      }
   }
}
