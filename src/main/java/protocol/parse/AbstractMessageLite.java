/*
 * Provides the builder base used by message parsing, whose mergeFrom simply delegates to the
 * subclass's parsePartialFrom. Also provides a stream wrapper that caps how many bytes a parser
 * may consume from a shared stream.
 */
package protocol.parse;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessageLite implements MessageLite {

  public static abstract class AbstractBuilder<BuilderType extends AbstractBuilder>
      implements Builder {
    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parsePartialFrom(input, extensionRegistry);
    }

    public abstract BuilderType parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException;

    // Input stream that yields at most a fixed number of bytes from the wrapped stream.
    public static final class LimitedInputStream extends FilterInputStream {
      /**
       * Bytes still allowed. Each successful read or skip lowers it, and at zero or below, reads
       * report end of stream.
       */
      public int limit;

      public LimitedInputStream(InputStream in, int limit) {
        super(in);
        this.limit = limit;
      }

      @Override
      public int available() throws IOException {
        return Math.min(super.available(), limit);
      }

      @Override
      public int read() throws IOException {
        if (limit <= 0) {
          return -1;
        }
        final int result = super.read();
        if (result >= 0) {
          --limit;
        }
        return result;
      }

      @Override
      public int read(final byte[] b, final int off, int len) throws IOException {
        if (limit <= 0) {
          return -1;
        }
        // With limit 5, a request for 10 bytes reads at most 5. Once those 5 arrive, limit is 0
        // and the next call returns -1 without touching the wrapped stream.
        len = Math.min(len, limit);
        final int result = super.read(b, off, len);
        if (result >= 0) {
          limit -= result;
        }
        return result;
      }

      @Override
      public long skip(final long n) throws IOException {
        final long result = super.skip(Math.min(n, limit));
        if (result >= 0) {
          limit -= result;
        }
        return result;
      }
    }
  }
}
