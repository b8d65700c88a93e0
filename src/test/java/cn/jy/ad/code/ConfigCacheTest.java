/*
 * Checks ConfigCache persistence in the jy_ad_cache store: saving, change detection, survival
 * across new instances, removal of old, broken or foreign records, and sorting of cached ads with
 * registered ones flagged.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {

    /**
     * One batch whose items are out of priority order, B (2) before A (1), wrapped in an outer
     * array of batches.
     */
    private static JSONArray batchOfBThenA() throws Exception {
        JSONArray batch = new JSONArray()
                .put(new JSONObject().put("id", "B").put("priority", 2))
                .put(new JSONObject().put("id", "A").put("priority", 1));
        return new JSONArray().put(batch);
    }

    @Before
    public void startApp() throws Exception {
        // CacheStorage reads ContextHolder.appContext and the old-key checks read JsonUtils.prefs,
        // so both are set before each test.
        ContextHolder.appContext = TestSupport.freshSdk();
        JsonUtils.init(ContextHolder.appContext);
    }

    @Test
    public void savedConfigOutlivesARestart() throws Exception {
        // Seeds an entry under the encoded old key for p1, which the test expects to be gone after
        // the save.
        JsonUtils.prefs.edit().putString(KeyEncoder.encode("p1"), "old").apply();
        ConfigCache cache = new ConfigCache();
        assertTrue(cache.saveCache("p1", 100, batchOfBThenA()));
        // Saving the same time and batch again is expected to return false.
        assertFalse(cache.saveCache("p1", 100, batchOfBThenA()));

        assertEquals(100, new ConfigCache().getCacheTime("p1"));
        assertFalse(JsonUtils.prefs.contains(KeyEncoder.encode("p1")));

        // An empty batch list returns false and is expected to delete the p1 record, so its time
        // reads back as 0.
        assertFalse(cache.saveCache("p1", 200, new JSONArray()));
        assertNull(CacheStorage.INSTANCE.get().getString("p1"));
        assertEquals(0, new ConfigCache().getCacheTime("p1"));
    }

    @Test
    public void brokenOrForeignRecordsAreRemoved() throws Exception {
        CacheStorage.Store store = CacheStorage.INSTANCE.get();
        JSONObject foreign = new JSONObject().put(ConfigCache.TIME_KEY, 100).put(ConfigCache.ID_KEY, "p3")
                .put(ConfigCache.TYPE_KEY, 20022).put(ConfigCache.DATA_KEY, batchOfBThenA().toString());
        // p2 is not valid JSON, and p3 is complete but carries type 20022; both are expected to
        // read as time 0 and be deleted.
        store.edit().putString("p2", "{broken").putString("p3", foreign.toString()).apply();

        assertEquals(0, new ConfigCache().getCacheTime("p2"));
        assertEquals(0, new ConfigCache().getCacheTime("p3"));
        assertNull(store.getString("p2"));
        assertNull(store.getString("p3"));
    }

    @Test
    public void parseCachedAdsSortsAndSpotsRegisteredAds() throws Exception {
        ConfigCacheHolder.INSTANCE.saveCache("p4", 100, batchOfBThenA());
        AdItem registered = new AdItem();
        registered.id = "A";
        ItemRegistryHolder.INSTANCE.entries.put("A", registered);
        ArrayList out = new ArrayList();

        List batches = ConfigCache.parseCachedAds("p4", new AdConfig(), out);

        List<AdItem> batch = (List<AdItem>) batches.get(0);
        // Sorted by AdItem.compareTo in ascending priority, so A (1) comes before B (2).
        assertEquals(Arrays.asList("A", "B"), Arrays.asList(batch.get(0).id, batch.get(1).id));
        // Only A is in ItemRegistry, and the test expects a single TRUE to be added to out.
        assertEquals(Arrays.asList(Boolean.TRUE), out);
    }
}
