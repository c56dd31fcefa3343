package encoder;

import java.io.IOException;

/** Writes a value as one bare value into the context it is given (a ValueEncoderContext). */
public interface ValueEncoderFn {
    void encode(Object value, Object context) throws IOException;
}
