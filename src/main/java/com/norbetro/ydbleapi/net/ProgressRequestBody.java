/*
 * Wraps another OkHttp request body so that sending it reports upload progress. Content type and
 * length come straight from the wrapped body. writeTo passes the wrapped body's bytes through a
 * counting sink, which calls the listener each time a chunk reaches the real sink.
 */
package com.norbetro.ydbleapi.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that reports how many of its bytes have been written.
 */
public class ProgressRequestBody extends RequestBody {

    /** Told the bytes written so far and the total. */
    public interface ProgressListener {
        void onProgress(long current, long total);
    }

    private final RequestBody body;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once, before any bytes are written. If the wrapped body's length is
        // unknown (-1), the listener gets -1 as the total.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The count adds up across calls. For example, a 10,000-byte body arriving in
                // chunks of 8,192 and 1,808 bytes reports 8192/10000, then 10000/10000, on the
                // writing thread.
                written += byteCount;
                listener.onProgress(written, total);
            }
        });
        body.writeTo(counting);
        // Without this flush, bytes still held in the Okio buffer would neither be counted nor
        // reach the real sink before writeTo returns.
        counting.flush();
    }
}
