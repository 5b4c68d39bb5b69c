/*
 * Protobuf-lite builder for KeySizeMessage instances: the constructor hands the message to the
 * base builder, a() returns the inherited d, and clone() uses e_3().
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeySizeMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  @Override
  public final GeneratedMessageLite a() {
    return this.d;
  }

  @Override
  public final Object clone() {
    return e_3();
  }

  public KeySizeMessageBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
