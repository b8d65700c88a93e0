/*
 * Checks that AdReadyChecker marks its host ready only when an item's config has KEY_READY_SWITCH
 * set to 1 while not paused, and that every handled item still reaches AdResultHandler's listener.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdReadyCheckerTest {
    private final List<Object> heard = new ArrayList<>();

    /**
     * Built by fromJson with a null request config; only id and config matter here.
     */
    private static AdItem itemWithConfig(JSONObject config) throws Exception {
        return AdItem.fromJson(new JSONObject().put("id", "x").put("config", config), null);
    }

    @Before
    public void listen() {
        // The listener is static, so it is installed before each test and cleared after it to keep
        // events from leaking between tests.
        AdResultHandler.listener = heard::add;
    }

    @After
    public void stopListening() {
        AdResultHandler.listener = null;
    }

    @Test
    public void readySwitchOnMarksTheHostReady() throws Exception {
        AdReadyChecker checker = new AdReadyChecker(new AdHost());
        AdItem item = itemWithConfig(new JSONObject().put(ConfigKeys.KEY_READY_SWITCH, 1));
        checker.handleResult(item);
        assertTrue(checker.isReady());
        assertEquals(item, heard.get(0));
    }

    @Test
    public void switchOffMissingOrPausedLeavesItNotReady() throws Exception {
        AdReadyChecker off = new AdReadyChecker(new AdHost());
        off.handleResult(itemWithConfig(new JSONObject().put(ConfigKeys.KEY_READY_SWITCH, 0)));
        AdReadyChecker missing = new AdReadyChecker(new AdHost());
        missing.handleResult(itemWithConfig(new JSONObject()));
        AdReadyChecker paused = new AdReadyChecker(new AdHost());
        paused.paused = true;
        paused.handleResult(itemWithConfig(new JSONObject().put(ConfigKeys.KEY_READY_SWITCH, 1)));
        // paused is true only during handleResult; the test expects the item handled then to leave
        // the checker not ready.
        paused.paused = false;

        assertFalse(off.isReady());
        assertFalse(missing.isReady());
        assertFalse(paused.isReady());
        // All three items reach the listener even though none made its checker ready.
        assertEquals(3, heard.size());
    }
}
