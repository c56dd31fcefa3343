package encoder;

import java.io.IOException;

/** Receives the one value being encoded. */
public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
