/*
 * Declares the sink an ObjectEncoder writes an object's fields into: one add method per value
 * kind, each taking the field's descriptor and returning a context, so calls can be chained.
 */
package encoder;

import java.io.IOException;

/** Receives the fields of the object being encoded. */
public interface ObjectEncoderContext {
    ObjectEncoderContext addObjectField(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext addIntField(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext addBooleanField(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext addLongField(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext addDoubleField(FieldDescriptor field, double value) throws IOException;
}
