package proto;

import encoder.FieldDescriptor;

/** The key and value fields of an encoded map entry (firebase-encoders-proto's MAP_KEY_DESC and MAP_VALUE_DESC). */
public final class ProtoFields {
    public static final FieldDescriptor KEY = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE = new FieldDescriptor("value");

    private ProtoFields() {
    }
}
