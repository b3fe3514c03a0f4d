// Stand-in for the media library's extractor input over a byte stream.
package p4;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class DefaultExtractorInput implements ExtractorInput {
    private final InputStream in;

    public DefaultExtractorInput(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    public DefaultExtractorInput(InputStream in) {
        this.in = in;
    }

    // Reads length bytes; false when the input ends before the first one and allowEnd is set.
    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEnd) {
        int done = 0;
        try {
            while (done < length) {
                int r = in.read(buffer, offset + done, length - done);
                if (r < 0) {
                    break;
                }
                done += r;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return finish(done, length, allowEnd);
    }

    // Skips length bytes, with the same end-of-input rule as peekFully.
    @Override
    public boolean advancePeekPosition(int length, boolean allowEnd) {
        int done = 0;
        byte[] skip = new byte[Math.min(Math.max(length, 1), 4096)];
        while (done < length) {
            int step = Math.min(skip.length, length - done);
            if (!peekFully(skip, 0, step, true)) {
                break;
            }
            done += step;
        }
        return finish(done, length, allowEnd);
    }

    private static boolean finish(int done, int length, boolean allowEnd) {
        if (done == length) {
            return true;
        }
        if (done == 0 && allowEnd) {
            return false;
        }
        throw new UncheckedIOException(new EOFException("end of input after " + done + " of " + length));
    }
}
