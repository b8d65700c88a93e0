/*
 * Sends three results to a ReportListener and reads back what it saved through PreferenceStore.
 * The test expects the code-20024 result to be stored under its key, the code-20023 result to be
 * skipped, and a null event to be ignored without throwing.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportListenerTest {

    /**
     * The content is built from the code, so code 20024 gives "content-20024". The stored string
     * then shows which event wrote it.
     */
    private static CheckResult result(int code, String key) {
        CheckResult result = new CheckResult();
        result.code = code;
        result.content = "content-" + code;
        result.key = key;
        return result;
    }

    @Test
    public void onlyANewerResultIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        ReportListener listener = new ReportListener(app);
        listener.onEvent(result(20024, "newer"));
        listener.onEvent(result(20023, "same"));
        listener.onEvent(null);

        assertEquals("content-20024", PreferenceStore.getString(app, "newer"));
        assertNull(PreferenceStore.getString(app, "same"));
    }
}
