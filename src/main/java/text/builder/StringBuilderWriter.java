/*
 * Writer that collects all output in an in-memory StringBuilder and returns it from toString;
 * close and flush do nothing, so writing after close keeps working.
 */
package text.builder;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {
    private final StringBuilder builder;

    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    public void close() {
    }

    public void flush() {
    }

    @Override
    public String toString() {
        return this.builder.toString();
    }

    @Override
    public void write(char[] chars, int off, int len) {
        // Null arrays and strings are skipped without error, while invalid off or len values make
        // StringBuilder throw IndexOutOfBoundsException.
        if (chars != null) {
            this.builder.append(chars, off, len);
        }
    }

    @Override
    public void write(String text) {
        if (text != null) {
            this.builder.append(text);
        }
    }

    @Override
    public Writer append(char c) {
        this.builder.append(c);
        return this;
    }

    @Override
    public Writer append(CharSequence charSequence) {
        // A null sequence is appended as the text "null", unlike write(String), which skips null.
        this.builder.append(charSequence);
        return this;
    }

    @Override
    public Writer append(CharSequence charSequence, int start, int end) {
        this.builder.append(charSequence, start, end);
        return this;
    }
}
