/*
 * Pairs an open HttpURLConnection with the status code read from it; release() disconnects it,
 * after which the connection can no longer be used.
 */
package cn.jy.ad.code;

import java.net.HttpURLConnection;

/**
 * 连接结果, release() 关闭连接
 */
public class ConnectResult {
    public final HttpURLConnection connection;
    public final int responseCode;

    public ConnectResult(HttpURLConnection connection, int responseCode) {
        this.connection = connection;
        this.responseCode = responseCode;
    }

    public void release() {
        connection.disconnect();
    }
}
