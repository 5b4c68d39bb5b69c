/*
 * Protobuf-lite message pairing an int version with a key value held as a ByteString. Its default
 * instance is built and registered in the static block before any builder or parse can use it. The
 * runtime drives the type through j, which supplies new instances, the two-field layout, a lazily
 * created shared parser and a fixed initialized flag, while parseFrom decodes bytes against the
 * default instance. Callers edit an existing message in place through the static clearVersion and
 * setKeyValue helpers, not through the builder.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.B_2;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.j_2;

public final class KeyValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final KeyValueMessage DEFAULT_INSTANCE;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private static volatile Parser PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  private ByteString keyValue_ = ByteString.e;

  static {
    KeyValueMessage keyValueMessage = new KeyValueMessage();
    DEFAULT_INSTANCE = keyValueMessage;
    GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, keyValueMessage);
  }

  public static KeyValueMessageBuilder newBuilder() {
    return (KeyValueMessageBuilder) DEFAULT_INSTANCE.i();
  }

  public static KeyValueMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (KeyValueMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  /**
   * Sets version back to 0 on the given message, the value a newly constructed message starts
   * with.
   */
  public static void clearVersion(KeyValueMessage keyValueMessage) {
    keyValueMessage.version_ = 0;
  }

  public static void setKeyValue(KeyValueMessage keyValueMessage, j_2 keyValue) {
    // Throws NullPointerException for a null message before anything is written; the assignment
    // compiles only because j_2 is a subtype of ByteString.
    keyValueMessage.getClass();
    keyValueMessage.keyValue_ = keyValue;
  }

  public final ByteString getKeyValue() {
    return this.keyValue_;
  }

  public final int getVersion() {
    return this.version_;
  }

  // Answers the protobuf runtime's requests for this message type.
  @Override
  public final Object j(GeneratedMessageLite$MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeyValueMessage();
      case NEW_BUILDER:
        return new KeyValueMessageBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO: {
        // Names listed in field-number order: version_ is field 1 and keyValue_ is field 2, as the
        // constants above state.
        Object[] objects = {"version_", "keyValue_"};
        KeyValueMessage keyValueMessage = DEFAULT_INSTANCE;
        return new RawMessageInfo(keyValueMessage, "", objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser parser = PARSER;
        // Double-checked locking: the re-read inside the lock keeps two racing threads from each
        // creating a parser, and the volatile field publishes it safely.
        if (parser == null) {
          synchronized (KeyValueMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new B_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always 1, so the runtime treats every instance as initialized; the SET request below is
        // ignored and returns null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
