/*
 * Single step that takes a RequestChain and returns a ConnectResult or throws IOException.
 */
package cn.jy.ad.code;

import java.io.IOException;

public interface ConnectInterceptor {
    ConnectResult retry(RequestChain chain) throws IOException;
}
