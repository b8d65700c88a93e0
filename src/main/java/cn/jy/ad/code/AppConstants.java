/*
 * Interface whose fields all come from StringDecoder.decode calls. None of them are compile-time
 * constants, so the first access to any field initializes the whole interface. That runs every
 * call in declaration order, top to bottom, including those inside the helper methods. If any call
 * throws during that pass, the JVM raises ExceptionInInitializerError, and later accesses then
 * fail with NoClassDefFoundError.
 */
package cn.jy.ad.code;

/**
 * 解码后的字符串常量
 */
public interface AppConstants {

    /**
     * Each field is implicitly public static final and is computed exactly once, during interface
     * initialization.
     */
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
    String TEXT_ROMEO = StringDecoder.decode("");
    String TEXT_SIERRA = StringDecoder.decode("");
    String TEXT_TANGO = StringDecoder.decode("");
    String TEXT_UNIFORM = StringDecoder.decode("");
    String TEXT_VICTOR = StringDecoder.decode("");
    String TEXT_WHISKEY = StringDecoder.decode("");
    String TEXT_XRAY = StringDecoder.decode("");
    String TEXT_YANKEE = StringDecoder.decode("");
    String TEXT_ZULU = StringDecoder.decode("");
    String LABEL_ALPHA = StringDecoder.decode("");

    /**
     * A field initialized through a static interface method keeps its place in the order; it is
     * set after LABEL_ALPHA and before LABEL_CHARLIE.
     */
    String LABEL_BRAVO = initLabelBravo();

    /**
     * Makes two decode calls and keeps only the second result; the first call's value is dropped.
     */
    static String initLabelBravo() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String LABEL_CHARLIE = StringDecoder.decode("");
    String LABEL_DELTA = StringDecoder.decode("");
    String LABEL_ECHO = StringDecoder.decode("");
    String LABEL_FOXTROT = StringDecoder.decode("");
    String LABEL_GOLF = StringDecoder.decode("");
    String LABEL_HOTEL = StringDecoder.decode("");
    String LABEL_INDIA = StringDecoder.decode("");
    String LABEL_JULIET = StringDecoder.decode("");
    String LABEL_KILO = StringDecoder.decode("");
    String LABEL_LIMA = StringDecoder.decode("");
    String LABEL_MIKE = StringDecoder.decode("");
    String LABEL_NOVEMBER = StringDecoder.decode("");
    String LABEL_OSCAR = StringDecoder.decode("");
    String LABEL_PAPA = StringDecoder.decode("");
    String LABEL_QUEBEC = StringDecoder.decode("");
    String LABEL_ROMEO = StringDecoder.decode("");
    String LABEL_SIERRA = StringDecoder.decode("");
    String LABEL_TANGO = StringDecoder.decode("");
    String LABEL_UNIFORM = StringDecoder.decode("");
    String LABEL_VICTOR = StringDecoder.decode("");
    String LABEL_WHISKEY = StringDecoder.decode("");
    String LABEL_XRAY = StringDecoder.decode("");
    String LABEL_YANKEE = StringDecoder.decode("");
    String LABEL_ZULU = StringDecoder.decode("");
    String ENTRY_ALPHA = StringDecoder.decode("");
    String ENTRY_BRAVO = StringDecoder.decode("");
    String ENTRY_CHARLIE = StringDecoder.decode("");
    String ENTRY_DELTA = StringDecoder.decode("");
    String ENTRY_ECHO = StringDecoder.decode("");
    String ENTRY_FOXTROT = StringDecoder.decode("");
    String ENTRY_GOLF = StringDecoder.decode("");
    String ENTRY_HOTEL = StringDecoder.decode("");
    String ENTRY_INDIA = StringDecoder.decode("");
    String ENTRY_JULIET = StringDecoder.decode("");
    String ENTRY_KILO = StringDecoder.decode("");
    String ENTRY_LIMA = StringDecoder.decode("");
    String ENTRY_MIKE = StringDecoder.decode("");
    String ENTRY_NOVEMBER = StringDecoder.decode("");
    String ENTRY_OSCAR = StringDecoder.decode("");
    String ENTRY_PAPA = StringDecoder.decode("");
    String ENTRY_QUEBEC = StringDecoder.decode("");
    String ENTRY_ROMEO = StringDecoder.decode("");
    String ENTRY_SIERRA = StringDecoder.decode("");
    String ENTRY_TANGO = StringDecoder.decode("");
    String ENTRY_UNIFORM = StringDecoder.decode("");
    String ENTRY_VICTOR = StringDecoder.decode("");
    String ENTRY_WHISKEY = StringDecoder.decode("");
    String ENTRY_XRAY = StringDecoder.decode("");
    String ENTRY_YANKEE = StringDecoder.decode("");
    String ENTRY_ZULU = StringDecoder.decode("");
    String TERM_ALPHA = StringDecoder.decode("");

    /**
     * Same pattern as LABEL_BRAVO, run between TERM_ALPHA and TERM_CHARLIE.
     */
    String TERM_BRAVO = initTermBravo();

    /**
     * Of its two decode calls, only the second call's value is returned.
     */
    static String initTermBravo() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    String TERM_CHARLIE = StringDecoder.decode("");
    String TERM_DELTA = StringDecoder.decode("");
    String TERM_ECHO = StringDecoder.decode("");
    String TERM_FOXTROT = StringDecoder.decode("");
    String TERM_GOLF = StringDecoder.decode("");
    String TERM_HOTEL = StringDecoder.decode("");
    String TERM_INDIA = StringDecoder.decode("");
    String TERM_JULIET = StringDecoder.decode("");

    /**
     * Declared last, so this field is only set after every field above it has been assigned.
     */
    boolean INITIALIZED = initialize();

    /**
     * Makes four decode calls whose results are not kept, then always returns true.
     */
    static boolean initialize() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return true;
    }
}
