/*
 * Downloads one task's URL into its file in two calls that must run in order: connect opens the
 * connection, checks the status and stores the result in connection, then transfer streams the
 * body into the file and releases the connection. Status codes map to distinct exceptions, so a
 * caller can tell retry, server and client failures apart, and socket timeouts become
 * TimedOutException.
 */
package cn.jy.ad.code;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * 一次传输的连接与写入
 */
public class RequestChain {
    public static final int TIMEOUT_MS = 15000;

    public final TaskState state;
    public final int index;
    public volatile int retryState;
    public ConnectResult connection;

    public RequestChain(TaskState state, int index) {
        this.state = state;
        this.index = index;
    }

    public ConnectResult connect() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(state.getTask().url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        int code;
        try {
            code = conn.getResponseCode();
        } catch (SocketTimeoutException e) {
            conn.disconnect();
            throw new TimedOutException(e.getMessage());
        }
        // Stored before the status checks, so a rejected response still leaves its connection held
        // in the field.
        ConnectResult result = new ConnectResult(conn, code);
        synchronized (this) {
            connection = result;
        }
        // 421 Misdirected Request: the server asks for the request again on a new connection
        if (code == 421) {
            throw new RetryRequiredException("HTTP " + code);
        }
        // Checked before the 400 test so that 5xx is not reported as a client error; for example,
        // 503 gives ServerErrorException and 404 gives ClientErrorException.
        if (code >= 500) {
            throw new ServerErrorException("HTTP " + code);
        }
        if (code >= 400) {
            throw new ClientErrorException("HTTP " + code);
        }
        return result;
    }

    public long transfer() throws IOException {
        ConnectResult result = connection;
        long written = 0;
        try (InputStream in = result.connection.getInputStream();
             OutputStream out = new FileOutputStream(state.getTask().file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Loops until read returns -1; for example, a 20000-byte body arrives in reads of at
            // most 8192 bytes, and written ends at 20000.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
            }
        } catch (SocketTimeoutException e) {
            throw new TimedOutException(e.getMessage());
        } finally {
            // Runs on both success and failure, so the connection is disconnected after every
            // transfer attempt.
            result.release();
        }
        return written;
    }
}
