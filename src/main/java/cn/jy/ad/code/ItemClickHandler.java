/*
 * Routes clicks and long clicks on one item view to its ExpandController, which selects the item
 * at the stored position; a click does so only when the item is selectable, after restarting the
 * host's animation state.
 */
package cn.jy.ad.code;

import android.view.View;

public class ItemClickHandler extends BaseViewHolder {
    public final ExpandController owner;
    public final int position;
    public final boolean selectable;

    public ItemClickHandler(ExpandController owner, View view, int position, boolean selectable) {
        super(view);
        this.owner = owner;
        this.position = position;
        this.selectable = selectable;
    }

    @Override
    public void onClick(View v) {
        if(this.selectable) {
            // Reset the host's state before selecting the item
            AnimationState state = this.owner.host.animationState;
            state.running = true;
            state.frame = 0;
            this.owner.selectItem(v, this.position, true);
        }
    }

    @Override
    public void onLongClick(View v) {
        // Unlike onClick, a long press selects the item even when selectable is false, and it
        // leaves the animation state untouched.
        this.owner.selectItem(v, this.position, true);
    }
}
