/*
 * Streams arbitrary values as JSON through an Android JsonWriter. It serves both as the object
 * context that registered encoders fill field by field and as the value context for bare strings
 * and booleans. encodeValue picks a representation by runtime type and recurses for arrays,
 * collections and maps; encodeField writes a name and then delegates to encodeValue. Registered
 * ObjectEncoders call back into the add*Field methods while this writer has an object open, so
 * begin and end calls stay paired around them.
 */
package json.encode;

import encoder.FieldDescriptor;
import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;
import encoder.ValueEncoderContext;
import encoder.ValueEncoderFn;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
   public final boolean open = true;
   /**
    * When true, encodeField skips null values together with their names, which also drops null map
    * values; nulls inside arrays and collections are still written as null.
    */
   public final boolean ignoreNullValues;
   public final JsonWriter writer;
   /**
    * Encoders keyed by exact runtime class; a hit wraps the output in an object whose fields the
    * encoder adds through this context.
    */
   public final Map objectEncoders;
   /**
    * Encoders keyed by exact runtime class that write a bare value, such as a string or boolean,
    * through addString or addBoolean.
    */
   public final Map valueEncoders;
   /**
    * Used inside braces for any non-enum value that matches nothing else; a MapEntryEncoder with
    * index 0 or 2 here turns that case into an EncodingException naming the type.
    */
   public final ObjectEncoder fallbackEncoder;

   public JsonValueWriter(Writer out, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
      // Every nested value and field goes through this one JsonWriter, so names and values must
      // follow its begin, name, value and end order.
      this.writer = new JsonWriter(out);
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.ignoreNullValues = ignoreNullValues;
   }

   /**
    * Branch order decides the form: null, then Number, then arrays, Collection, Map, registered
    * object encoders, registered value encoders, the fallback, and enums last; an object encoder
    * wins over a value encoder for the same class.
    */
   public final JsonValueWriter encodeValue(Object value) throws IOException {
      JsonWriter jsonWriter = this.writer;
      if (value == null) {
         jsonWriter.nullValue();
         return this;
      } else {
         if (value instanceof Number) {
            jsonWriter.value((Number)value);
            return this;
         } else if (value.getClass().isArray()) {
            // Byte arrays become one Base64 string instead of a number array, so {1, 2, 3} is
            // written as "AQID".
            if (value instanceof byte[]) {
               byte[] bytes = (byte[])value;
               checkOpen();
               jsonWriter.value(Base64.encodeToString(bytes, 2));
               return this;
            } else {
               jsonWriter.beginArray();
               if (value instanceof int[]) {
                  int[] ints = (int[])value;
                  int length = ints.length;

                  for(int i = 0; i < length; ++i) {
                     int item = ints[i];
                     jsonWriter.value((long)item);
                  }
               } else if (value instanceof long[]) {
                  long[] longs = (long[])value;
                  int length = longs.length;

                  for(int i = 0; i < length; ++i) {
                     long item = longs[i];
                     checkOpen();
                     jsonWriter.value(item);
                  }
               } else if (value instanceof double[]) {
                  double[] doubles = (double[])value;
                  int length = doubles.length;

                  for(int i = 0; i < length; ++i) {
                     double item = doubles[i];
                     // JsonWriter rejects NaN and infinite doubles with IllegalArgumentException
                     // unless it is lenient, and nothing here makes it lenient.
                     jsonWriter.value(item);
                  }
               } else if (value instanceof boolean[]) {
                  boolean[] flags = (boolean[])value;
                  int length = flags.length;

                  for(int i = 0; i < length; ++i) {
                     boolean item = flags[i];
                     jsonWriter.value(item);
                  }
               } else if (value instanceof Number[]) {
                  Number[] numbers = (Number[])value;
                  int length = numbers.length;

                  for(int i = 0; i < length; ++i) {
                     Number item = numbers[i];
                     // Elements recurse, so a null element becomes JSON null and the rest take the
                     // Number branch.
                     this.encodeValue(item);
                  }
               } else {
                  Object[] items = (Object[])value;
                  int length = items.length;

                  for(int i = 0; i < length; ++i) {
                     Object item = items[i];
                     // Other object arrays, such as String[], dispatch each element again; a
                     // String has no built-in branch, so it needs a registered value encoder or
                     // reaches the fallback.
                     this.encodeValue(item);
                  }
               }

               jsonWriter.endArray();
               return this;
            }
         } else if (value instanceof Collection) {
            Collection collection = (Collection)value;
            jsonWriter.beginArray();
            Iterator iterator = collection.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               this.encodeValue(item);
            }

            jsonWriter.endArray();
            return this;
         } else if (value instanceof Map) {
            Map map = (Map)value;
            jsonWriter.beginObject();
            Iterator iterator = map.entrySet().iterator();

            // Each entry becomes a field via encodeField, so {"a": 1, "b": null} is written as
            // {"a":1} when nulls are ignored and as {"a":1,"b":null} otherwise.
            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               Object key = entry.getKey();

               try {
                  String name = (String)key;
                  this.encodeField(entry.getValue(), name);
               } catch (ClassCastException e) {
                  // A non-String key stops encoding with an EncodingException that wraps the
                  // ClassCastException and names the key and its class.
                  throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
               }
            }

            jsonWriter.endObject();
            return this;
         } else {
            // Lookup uses the exact class, so a subclass of a registered type gets no match here.
            ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
               jsonWriter.beginObject();
               objectEncoder.encode(value, this);
               jsonWriter.endObject();
               return this;
            } else {
               ValueEncoderFn valueEncoder = (ValueEncoderFn)this.valueEncoders.get(value.getClass());
               if (valueEncoder != null) {
                  valueEncoder.encode(value, this);
                  return this;
               } else if (!(value instanceof Enum)) {
                  jsonWriter.beginObject();
                  this.fallbackEncoder.encode(value, this);
                  jsonWriter.endObject();
                  return this;
               } else if (value instanceof IJsonValsObsolete) {
                  IJsonValsObsolete numbered = (IJsonValsObsolete)value;
                  int number = numbered.protoNumber();
                  checkOpen();
                  this.writer.value((long)number);
                  return this;
               } else {
                  String name = ((Enum)value).name();
                  checkOpen();
                  this.writer.value(name);
                  return this;
               }
            }
         }
      }
   }

   /**
    * Writes a name, so it must run while an object is open; with ignoreNullValues a null value
    * writes nothing at all, otherwise the name is followed by null or the encoded value.
    */
   public final JsonValueWriter encodeField(Object value, String name) throws IOException {
      JsonWriter jsonWriter;
      if (this.ignoreNullValues) {
         if (value != null) {
            checkOpen();
            jsonWriter = this.writer;
            jsonWriter.name(name);
            this.encodeValue(value);
         }
      } else {
         checkOpen();
         jsonWriter = this.writer;
         jsonWriter.name(name);
         if (value == null) {
            jsonWriter.nullValue();
         } else {
            this.encodeValue(value);
         }
      }

      return this;
   }

   @Override
   public final ObjectEncoderContext addObjectField(FieldDescriptor field, Object value) throws IOException {
      // Goes through encodeField so null handling follows ignoreNullValues.
      encodeField(value, field.name);
      return this;
   }

   @Override
   public final ObjectEncoderContext addIntField(FieldDescriptor field, int value) throws IOException {
      String name = field.name;
      this.checkOpen();
      JsonWriter jsonWriter = this.writer;
      jsonWriter.name(name);
      this.checkOpen();
      jsonWriter.value((long)value);
      return this;
   }

   @Override
   public final ObjectEncoderContext addBooleanField(FieldDescriptor field, boolean value) throws IOException {
      String name = field.name;
      this.checkOpen();
      JsonWriter jsonWriter = this.writer;
      jsonWriter.name(name);
      this.checkOpen();
      jsonWriter.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext addLongField(FieldDescriptor field, long value) throws IOException {
      String name = field.name;
      this.checkOpen();
      JsonWriter jsonWriter = this.writer;
      jsonWriter.name(name);
      this.checkOpen();
      jsonWriter.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext addDoubleField(FieldDescriptor field, double value) throws IOException {
      String name = field.name;
      this.checkOpen();
      JsonWriter jsonWriter = this.writer;
      jsonWriter.name(name);
      this.checkOpen();
      jsonWriter.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext addString(String value) throws IOException {
      checkOpen();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext addBoolean(boolean value) throws IOException {
      checkOpen();
      this.writer.value(value);
      return this;
   }

   /**
    * Each write path that calls this stops with IllegalStateException before touching the writer
    * once open is false.
    */
   public final void checkOpen() {
      if (!this.open) {
         throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
      }
   }
}
