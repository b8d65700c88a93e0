package cn.jy.ad.code;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * 插件记录的存储与反射调用.
 * A plugin is recorded in the preferences {@link #NAME} under "dataType_loadMode" as the name of its
 * entry class; the entry class has a public no-argument constructor and
 * {@code public boolean load(Context, int, Map)}. In the full product plugins arrive from the ad
 * server, which is not rebuilt: here a host app records them itself.
 */
public class JsonUtils {
    public static final String NAME = "jy_ad_plugins";
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static Object[] findLoader(int dataType, int loadMode)
            throws IllegalAccessException, InstantiationException {
        String className = prefs == null ? null : prefs.getString(dataType + "_" + loadMode, null);
        if (className == null) {
            return null;
        }
        ClassLoader loader = JsonUtils.class.getClassLoader();
        Class<?> cls;
        try {
            cls = Class.forName(className, true, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
        return new Object[]{loader, new PluginEntry(cls.newInstance())};
    }

    public static boolean invoke(int dataType, int loadMode, Object target, Object[] params)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object result = target.getClass()
                .getMethod("load", Context.class, int.class, Map.class)
                .invoke(target, params);
        return Boolean.TRUE.equals(result);
    }
}
