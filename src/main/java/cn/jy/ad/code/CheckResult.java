package cn.jy.ad.code;

/**
 * 检查结果.
 * The server that sends check results is not rebuilt; a host app or a test builds them.
 */
public class CheckResult {
    public int code;
    public String content;
    public String key;
}
