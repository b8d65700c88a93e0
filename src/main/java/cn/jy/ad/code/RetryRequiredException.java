/*
 * IOException that RequestChain.connect throws when the server answers 421.
 */
package cn.jy.ad.code;

import java.io.IOException;

public class RetryRequiredException extends IOException {
    public RetryRequiredException(String message) {
        super(message);
    }
}
