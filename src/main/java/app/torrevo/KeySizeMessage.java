/*
 * Protobuf-lite message holding two ints, a version and a key size, kept in plain fields. One
 * default instance is registered with the runtime when the class loads, and it backs parseFrom and
 * the builders created in j. The runtime calls j with a MethodToInvoke to get a new instance, the
 * field layout, the shared parser or the initialization flag. Callers change the key size on an
 * existing message through the static setKeySize rather than through a builder.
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

public final class KeySizeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Wire field numbers: version is field 1 and key size is field 2, matching the order of names in
   * BUILD_MESSAGE_INFO.
   */
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  /**
   * Created lazily in j under the class lock, and volatile so that a parser published by one
   * thread is seen fully by the others.
   */
  private static volatile Parser PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;
  private static final KeySizeMessage DEFAULT_INSTANCE = new KeySizeMessage();
  private int keySize_;
  private int version_;

  static {
    GeneratedMessageLite.registerDefaultInstance(KeySizeMessage.class, DEFAULT_INSTANCE);
  }

  public static KeySizeMessageBuilder newBuilder() {
    return (KeySizeMessageBuilder) DEFAULT_INSTANCE.i();
  }

  public static KeySizeMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (KeySizeMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  /**
   * Writes the field on the given message in place, with no builder or copy; any int is accepted,
   * including zero and negatives.
   */
  public static void setKeySize(KeySizeMessage keySizeMessage, int keySize) {
    keySizeMessage.keySize_ = keySize;
  }

  // Answers the protobuf runtime's requests for this message type.
  @Override
  public final Object j(GeneratedMessageLite$MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeySizeMessage();
      case NEW_BUILDER:
        return new KeySizeMessageBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO: {
        // The order must follow the field numbers, version_ then keySize_; renaming either field
        // without updating these strings breaks the mapping.
        Object[] objects = {"version_", "keySize_"};
        KeySizeMessage keySizeMessage = DEFAULT_INSTANCE;
        return new RawMessageInfo(keySizeMessage, "", objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeMessage.class) {
            parser = PARSER;
            // The second check inside the lock stops two threads that both saw null from each
            // creating and publishing a parser.
            if (parser == null) {
              parser = new B_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Fixed at 1, so every instance counts as initialized; the SET request below stores
        // nothing and returns null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getKeySize() {
    return this.keySize_;
  }
}
