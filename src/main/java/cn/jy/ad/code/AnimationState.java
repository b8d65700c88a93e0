/*
 * Mutable pair of a running flag and the current frame number.
 */
package cn.jy.ad.code;

/**
 * 动画状态
 */
public class AnimationState {
    public boolean running;
    public int frame;
}
