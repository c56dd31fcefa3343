package encoder;

import java.io.IOException;

/** Writes an object's fields into the context it is given (an ObjectEncoderContext). */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
