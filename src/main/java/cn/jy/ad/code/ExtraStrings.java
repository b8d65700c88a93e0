/*
 * Interface of string fields, each produced by StringDecoder.decode when the interface is first
 * initialized, plus one literal map key.
 */
package cn.jy.ad.code;

public interface ExtraStrings {
    String TEXT_ALPHA = StringDecoder.decode("");
    String TEXT_BRAVO = StringDecoder.decode("");
    String TEXT_CHARLIE = StringDecoder.decode("");
    String TEXT_DELTA = StringDecoder.decode("");
    String TEXT_ECHO = StringDecoder.decode("");
    String TEXT_FOXTROT = StringDecoder.decode("");
    String TEXT_GOLF = StringDecoder.decode("");
    String TEXT_HOTEL = StringDecoder.decode("");
    String TEXT_INDIA = StringDecoder.decode("");
    String TEXT_JULIET = StringDecoder.decode("");
    String TEXT_KILO = StringDecoder.decode("");
    String TEXT_LIMA = StringDecoder.decode("");
    String TEXT_MIKE = StringDecoder.decode("");
    String TEXT_NOVEMBER = StringDecoder.decode("");
    String TEXT_OSCAR = StringDecoder.decode("");
    String TEXT_PAPA = StringDecoder.decode("");
    String TEXT_QUEBEC = StringDecoder.decode("");
    String TEXT_ROMEO = initTextRomeo();

    /**
     * A compile-time constant, so uses such as AdLoadInvoker's are inlined and do not trigger the
     * decode calls above.
     */
    String KEY_SYSTEM_INFO = "systemInfo";

    /**
     * Of its two decode calls, only the second call's value is returned.
     */
    static String initTextRomeo() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }
}
