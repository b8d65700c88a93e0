/*
 * IOException that RequestChain.connect throws for HTTP 4xx responses other than 421.
 */
package cn.jy.ad.code;

import java.io.IOException;

public class ClientErrorException extends IOException {
    public ClientErrorException(String message) {
        super(message);
    }
}
