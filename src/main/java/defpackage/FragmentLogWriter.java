/*
 * Writer that collects characters into a line buffer and sends each completed line to the Android
 * debug log under a fixed tag. A newline triggers output, and flush or close emits any partial
 * line.
 */
package defpackage;

import android.util.Log;

import java.io.Writer;

public final class FragmentLogWriter extends Writer {
	public final StringBuilder buffer;
	public final String tag;

	public FragmentLogWriter() {
		StringBuilder sb = new StringBuilder(128);
		this.buffer = sb;
		this.tag = "FragmentManager";
	}

	@Override
	public final void close() {
		flushBuffer();
	}

	public final void flushBuffer() {
		StringBuilder sb = this.buffer;
		if (sb.length() > 0) {
			Log.d(this.tag, sb.toString());
			// Clearing after logging lets the same builder collect the next line; an empty buffer
			// is never logged, so blank lines produce no output.
			sb.delete(0, sb.length());
		}
	}

	@Override
	public final void flush() {
		flushBuffer();
	}

	@Override
	public final void write(char[] cbuf, int off, int len) {
		for (int i = 0; i < len; i++) {
			char c = cbuf[off + i];
			if (c == '\n') {
				flushBuffer();
			} else {
				this.buffer.append(c);
			}
		}
	}
}
