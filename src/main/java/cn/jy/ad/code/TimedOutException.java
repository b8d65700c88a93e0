/*
 * IOException that RequestChain throws in place of a socket timeout.
 */
package cn.jy.ad.code;

import java.io.IOException;

public class TimedOutException extends IOException {
    public TimedOutException(String message) {
        super(message);
    }
}
