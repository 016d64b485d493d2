package n6;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

/**
 * Utility methods for working with {@link JsonReader} and {@link JsonWriter}.
 */
public final class Streams {

  /**
   * Parses the next JSON value from the given reader and returns it. Returns {@link JsonNull#INSTANCE}
   * if the reader contains no value at all.
   *
   * @throws JsonSyntaxException if the next JSON value is invalid or ends prematurely
   * @throws JsonIOException if a {@link JsonReader} I/O error occurs
   */
  public static JsonElement parse(JsonReader reader) {
    // Tracks whether peeking succeeded, so an end of stream can be told apart as empty input or a
    // truncated value.
    boolean isEmpty = true;
    try {
      // Peeking first throws EOFException on an empty stream before any value is read.
      reader.peek();
      isEmpty = false;
      return TypeAdapters.JSON_ELEMENT.read(reader);
    } catch (EOFException e) {
      // the stream ended in the middle of a value
      if (!isEmpty) {
        throw new JsonSyntaxException(e);
      }

      // if nothing is in the stream, this is JSON null
      return JsonNull.INSTANCE;
    } catch (MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      // Numbers that cannot be parsed count as bad syntax rather than an I/O failure.
      throw new JsonSyntaxException(e);
    }
  }

  /**
   * Writes the given Gson object model to the given writer.
   */
  public static void write(JsonElement jsonElement, JsonWriter writer) throws IOException {
    TypeAdapters.JSON_ELEMENT.write(writer, jsonElement);
  }

  public static Writer writerForAppendable(Appendable appendable) {
    // A Writer is returned as is; any other Appendable is wrapped, so writes go straight to it
    // without buffering.
    return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
  }

  private static final class AppendableWriter extends Writer {
    private final Appendable appendable;

    private final CurrentWrite currentWrite = new CurrentWrite();

    AppendableWriter(Appendable target) {
      this.appendable = target;
    }

    @Override
    public Writer append(CharSequence csq) throws IOException {
      appendable.append(csq);
      return this;
    }

    @Override
    public Writer append(CharSequence csq, int start, int end) throws IOException {
      appendable.append(csq, start, end);
      return this;
    }

    /**
     * The wrapper does not own the target, so closing and flushing leave it untouched.
     */
    @Override
    public void close() {
      // Do nothing
    }

    @Override
    public void flush() {
      // Do nothing
    }

    @Override
    public void write(int c) throws IOException {
      appendable.append((char) c);
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
      Objects.requireNonNull(str);
      // Appendable takes an end index, not a length: off 2 with len 3 appends characters 2 to 4.
      appendable.append(str, off, off + len);
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
      // The array is wrapped rather than copied; the wrapper is reused, so this writer is not
      // meant for concurrent writes.
      currentWrite.setChars(cbuf);
      appendable.append(currentWrite, off, off + len);
    }

    // Exposes a char array as a CharSequence without copying it
    private static class CurrentWrite implements CharSequence {
      private String cachedString;
      private char[] chars;

      /**
       * Clears the cached string so toString reflects the new array.
       */
      void setChars(char[] chars) {
        this.chars = chars;
        cachedString = null;
      }

      @Override
      public char charAt(int index) {
        return chars[index];
      }

      @Override
      public int length() {
        return chars.length;
      }

      @Override
      public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = new String(chars);
        }
        return cachedString;
      }
    }
  }
}
