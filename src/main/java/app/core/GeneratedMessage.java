package app.core;

/** A message of the bundled protobuf copy: the fields it was read with but does not know are kept here. */
public abstract class GeneratedMessage {
    public UnknownFields unknownFields = UnknownFields.EMPTY;
}
