/*
 * Keeps at most one selected view: selecting a different view first clears the previous one's
 * selected state.
 */
package cn.jy.ad.code;

import android.view.View;

/**
 * 列表项的选中控制
 */
public class ExpandController {
    public final Host host = new Host();
    public View selectedView;

    public void selectItem(View view, int position, boolean selected) {
        // Selecting the same view again skips the clear, so only that view's own flag changes.
        if (selectedView != null && selectedView != view) {
            selectedView.setSelected(false);
        }
        view.setSelected(selected);
        selectedView = view;
    }

    public static class Host {
        public final AnimationState animationState = new AnimationState();
    }
}
