/*
 * IOException that RequestChain.connect throws for HTTP status 500 or above.
 */
package cn.jy.ad.code;

import java.io.IOException;

public class ServerErrorException extends IOException {
    public ServerErrorException(String message) {
        super(message);
    }
}
