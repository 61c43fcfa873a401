/*
 * OkHttp interceptor that writes each request's line, headers and body, then the response code,
 * elapsed time, declared length and body text, to a supplied Logger. The accessToken header value
 * is masked before logging, and the response body is buffered and logged from a clone of that
 * buffer, so the returned response can still be read by later consumers.
 */
package com.bravitec.app.netNew;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;

    public LoggingInterceptor(Logger logger) {
        super();
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain)
            throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        Connection connection = chain.connection();
        // With no connection, as for an application interceptor, the protocol is reported as
        // HTTP/1.1.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        this.logger.log("request:" + request.method() + " " + request.url() + " " + protocol);

        if (request.headers() != null) {
            Headers headers = request.headers();
            // 日志中不输出访问令牌
            if (headers.get("accessToken") != null) {
                // Headers are immutable, so a masked copy is built for the log while the request
                // itself still carries the real token.
                headers = headers.newBuilder().set("accessToken", "***").build();
            }
            logger.log("headers:" + headers);
        }
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // The body is copied into a separate buffer and decoded with the charset from its
            // content type, falling back to UTF-8.
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            logger.log("body:" + buffer.readString(charset));
        }
        Response response = null;
        long startNs = System.nanoTime();
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            this.logger.log("<-- HTTP FAILED: " + e);
            // The failure is logged and rethrown unchanged, so callers still see the original
            // exception.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();

        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE pulls the whole body into the source's buffer; contentLength
        // can be -1 when the length is not declared. Reading a clone leaves the original buffer
        // untouched for the caller.
        source.request(Long.MAX_VALUE);
        Charset charsets = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charsets = contentType.charset(UTF8);
        }
        this.logger.log("response:" + response.code() + "  (" + tookMs + "" + contentLength + "-byte_body)" + source.buffer().clone().readString(charsets));
        return response;
    }
}
