/*
 * Single step that runs a transfer on a RequestChain and returns a long.
 */
package cn.jy.ad.code;

import java.io.IOException;

public interface TransferInterceptor {
    long proceed(RequestChain chain) throws IOException;
}
