/*
 * Checks the SDK's view pieces under Robolectric: banner placement in a container, bitmap display
 * with fade-in, app-info text layout, privacy-link clicks and item selection. Views that animate
 * are added to a set-up Activity by attach, and settle then advances the main looper so posted
 * work finishes before the assertions. appInfo supplies a filled AppInfo whose displayType picks
 * the text layout.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts every view into one started Activity at 500x500, so each is attached to a window before
     * it is checked.
     */
    private static void attach(View... views) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (View view : views) {
            activity.addContentView(view, new ViewGroup.LayoutParams(500, 500));
        }
    }

    /**
     * Advancing the main looper by one second lets posted tasks and fade-in animations complete.
     * That is why alpha is expected to be exactly 1.0 afterwards.
     */
    private static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Fills every field that InfoTextView prints. Only displayType changes between callers.
     */
    private static AppInfo appInfo(int displayType) {
        AppInfo info = new AppInfo();
        info.displayType = displayType;
        info.appName = "App";
        info.version = "1.0";
        info.channel = "ch";
        info.appKey = "key";
        info.privacyUrl = "https://example.org/privacy";
        return info;
    }

    @Test
    public void placerPutsTheBannerTopRightBelowTheStatusBar() {
        FrameLayout container = new FrameLayout(app);
        // Gives the container a laid-out size of 1000x600 before the placer adds the banner.
        container.layout(0, 0, 1000, 600);
        AdHolder holder = new AdHolder();
        holder.adUnitId = "unit";
        holder.requestConfig = new AdConfig();

        // Calling run() directly performs the placement on the test thread.
        new AdViewPlacer(holder, container, app).run();

        assertEquals(1, container.getChildCount());
        assertSame(holder.adView, container.getChildAt(0));
        assertEquals("unit", holder.adView.adUnitId);
        assertSame(holder.requestConfig, holder.adView.config);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.adView.getLayoutParams();
        // The expected banner is 150x67 pixels, pinned right with a 33-pixel right margin.
        assertEquals(150, lp.width);
        assertEquals(67, lp.height);
        assertEquals(Gravity.RIGHT, lp.gravity);
        assertEquals(33, lp.rightMargin);
        // The top margin is expected to be the platform status bar height plus the same 33 pixels
        // as the right margin.
        int statusBar = app.getResources().getDimensionPixelSize(
                app.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertEquals(statusBar + 33, lp.topMargin);
    }

    @Test
    public void bitmapShowsInTheImageViewAndFadesIn() {
        ImageContainerView holder = new ImageContainerView(app);
        attach(holder);
        BitmapImageCallback callback = new BitmapImageCallback(holder);
        // A null bitmap should leave the image view GONE.
        callback.onBitmapLoaded(null);
        assertEquals(View.GONE, holder.imageView.getVisibility());

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        callback.onBitmapLoaded(bitmap);
        settle();

        // After settling, the view shows the exact bitmap passed in and is fully visible.
        assertSame(bitmap, ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, holder.imageView.getVisibility());
        assertEquals(1.0F, holder.imageView.getAlpha(), 0.0F);
    }

    @Test
    public void infoTextSplitsValuesByTheLineSeparator() {
        // Line text type 1 with displayType 5 puts all four values on one line joined by " | ".
        // displayType 10 puts name, version and channel on the first line and the key on its own
        // line. An AppInfo with no values should leave the view GONE.
        InfoTextView other = new InfoTextView(app, 0);
        other.setLineTextType(1);
        other.setData(appInfo(5));
        InfoTextView type10 = new InfoTextView(app, 0);
        type10.setData(appInfo(10));
        InfoTextView empty = new InfoTextView(app, 0);
        empty.setData(new AppInfo());
        attach(other, type10, empty);
        settle();

        assertEquals("App   | 1.0 | ch | key\n", other.getText().toString());
        assertEquals("App  1.0  ch\nkey\n", type10.getText().toString());
        assertEquals(View.VISIBLE, other.getVisibility());
        assertEquals(1.0F, other.getAlpha(), 0.0F);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void linkClickOpensThePage() {
        // A null view is enough here: onClick is expected to start an ACTION_VIEW intent for the
        // given URL.
        new PrivacyLinkListener(null, "https://example.org/privacy", app).onClick(null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.org/privacy"), intent.getData());
    }

    @Test
    public void clicksSelectItems() {
        ExpandController owner = new ExpandController();
        AnimationState state = owner.host.animationState;
        // Setting frame to 7 lets the test see whether a click resets the animation to frame 0.
        state.frame = 7;
        View first = new View(app);
        View locked = new View(app);
        // With true, a plain click selects the item. With false, only a long click does.
        new ItemClickHandler(owner, first, 0, true);
        new ItemClickHandler(owner, locked, 1, false);

        first.performClick();
        assertTrue(first.isSelected());
        assertTrue(state.running);
        // A plain click on the first item selects it and restarts the animation from frame 0.
        assertEquals(0, state.frame);

        // Resetting running and frame shows whether the long click below touches the animation.
        state.running = false;
        state.frame = 7;
        locked.performClick();
        assertFalse(locked.isSelected());
        locked.performLongClick();
        // The long click selects the locked item and clears the first one, but leaves the
        // animation unchanged, so frame stays 7.
        assertTrue(locked.isSelected());
        assertFalse(first.isSelected());
        assertFalse(state.running);
        assertEquals(7, state.frame);
    }
}
