package json.encode;

/** An enum written by its number (firebase-encoders' ProtoEnum.getNumber) instead of its name. */
public interface IJsonValsObsolete {
    int protoNumber();
}
