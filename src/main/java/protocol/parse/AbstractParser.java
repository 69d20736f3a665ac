/*
 * Parses protocol buffer messages from an InputStream, reading either the whole stream or one
 * length-prefixed message. Both paths pass a CodedInputStream to the subclass's parsePartialFrom
 * and check for a clean end with checkLastTagWas(0). They then reject incomplete messages through
 * checkInitialized.
 */
package protocol.parse;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractParser<MessageType extends MessageLite>
    implements Parser<MessageType> {

  // Touches the empty registry so that its class is initialized with this one.
  static {
    ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.EMPTY;
  }

  public final MessageType checkInitialized(MessageType message)
      throws InvalidProtocolBufferException {
    // A null message passes through unchanged, which lets parseDelimitedFrom return null at end of
    // stream. Otherwise the thrown exception carries the incomplete message for callers to
    // inspect.
    if (message != null && !message.isInitialized()) {
      Throwable cause;
      if (message instanceof AbstractMessageLite) {
        cause = new UninitializedMessageException();
      } else {
        cause = new UninitializedMessageException();
      }
      InvalidProtocolBufferException ex = new InvalidProtocolBufferException(cause.getMessage());
      ex.unfinishedMessage = message;
      throw ex;
    }
    return message;
  }

  public final Object parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    MessageType message;
    parse: {
      int size;
      try {
        size = input.read();
        // End of stream before the first length byte is not an error; the method yields null.
        if (size == -1) {
          message = null;
          break parse;
        }
        // Decode the rest of the varint32 length prefix.
        if ((size & 0x80) != 0) {
          // The length is decoded in 7-bit groups, lowest first. For bytes 0xAC 0x02, the first
          // gives 0x2C (44), and 0x02 shifted left by 7 adds 256, so size is 300.
          size &= 0x7f;
          int offset = 7;
          varint: while (true) {
            // Five bytes (offsets 0 to 28) fill the 32-bit size. Bytes 6 to 10 of a longer varint
            // are read and dropped, and a tenth byte whose high bit is still set is rejected as
            // malformed.
            if (offset >= 32) {
              // Skip the upper bytes of a 64-bit varint.
              for (; offset < 64; offset += 7) {
                int nextByte = input.read();
                if (nextByte == -1) {
                  throw InvalidProtocolBufferException.truncatedMessage();
                }
                if ((nextByte & 0x80) == 0) {
                  break varint;
                }
              }
              throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
            }
            int nextByte = input.read();
            if (nextByte == -1) {
              throw InvalidProtocolBufferException.truncatedMessage();
            }
            size |= (nextByte & 0x7f) << offset;
            if ((nextByte & 0x80) == 0) {
              break;
            }
            offset += 7;
          }
        }
      } catch (IOException ex) {
        throw new InvalidProtocolBufferException(ex.getMessage());
      }
      // The limit stops the message parser from reading past this message into the next one on the
      // same stream.
      InputStream limitedInput = new AbstractMessageLite.AbstractBuilder.LimitedInputStream(input, size);
      CodedInputStream codedInput = new CodedInputStream(limitedInput);
      message = (MessageType) parsePartialFrom(codedInput, extensionRegistry);
      try {
        codedInput.checkLastTagWas(0);
      } catch (InvalidProtocolBufferException ex) {
        ex.unfinishedMessage = message;
        throw ex;
      }
    }
    checkInitialized(message);
    return message;
  }

  public final Object parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    CodedInputStream codedInput = new CodedInputStream(input);
    MessageType message = (MessageType) parsePartialFrom(codedInput, extensionRegistry);
    try {
      codedInput.checkLastTagWas(0);
    } catch (InvalidProtocolBufferException ex) {
      ex.unfinishedMessage = message;
      throw ex;
    }
    return checkInitialized(message);
  }
}
