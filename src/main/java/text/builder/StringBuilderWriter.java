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
    public void write(char[] cArr, int off, int len) {
        if (cArr != null) {
            this.builder.append(cArr, off, len);
        }
    }

    @Override
    public void write(String str) {
        if (str != null) {
            this.builder.append(str);
        }
    }

    @Override
    public Writer append(char c) {
        this.builder.append(c);
        return this;
    }

    @Override
    public Writer append(CharSequence charSequence) {
        this.builder.append(charSequence);
        return this;
    }

    @Override
    public Writer append(CharSequence charSequence, int start, int end) {
        this.builder.append(charSequence, start, end);
        return this;
    }
}
