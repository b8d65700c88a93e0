/*
 * Host whose State carries a volatile ready flag that can be read across threads.
 */
package cn.jy.ad.code;

/**
 * 广告宿主
 */
public class AdHost {
    public State state = new State();

    public static class State {
        public volatile boolean ready;
    }
}
