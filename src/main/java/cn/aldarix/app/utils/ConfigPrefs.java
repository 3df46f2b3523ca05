/*
 * Wraps one private SharedPreferences file named LY_Config with static helpers to save, read,
 * remove and clear string and string-set values. Every method opens the same file by name, so a
 * value written by one helper is visible to the others. Each write ends with commit(), which
 * writes synchronously before returning.
 */
package cn.aldarix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class ConfigPrefs {

	//保存
	public static void saveString(Context context, String key, String value) {
		//首先，获取SharedPreferences对象
		SharedPreferences sp = context.getSharedPreferences("LY_Config", Context.MODE_PRIVATE);
		//通过edit()方法，获取Editor对象
		SharedPreferences.Editor editor = sp.edit();
		//就可以通过putString/putBoolean/putInt/putLong/putFloat进行保存值的
		if (value == null) {
			// A null value is stored as the empty string, so after saving null a read returns ""
			// and not the caller's default value.
			editor.putString(key, "");
		} else {
			editor.putString(key, value);
		}
		//进行数据提交
		editor.commit();
	}

	//获取字符串
	public static String getStrConfig(Context context, String key) {
		//声明SharedPreferences对象，指定文件名称
		SharedPreferences sp = context.getSharedPreferences("LY_Config", Context.MODE_PRIVATE);

		//通过getString获取数据，指定key,默认值
		String name = sp.getString(key, "");
		//返回获取的值
		return name;
	}

	//获取字符串
	public static String getStrConfig(Context context, String key, String defaultValue) {
		SharedPreferences sp = context.getSharedPreferences("LY_Config", Context.MODE_PRIVATE);
		String name = sp.getString(key, defaultValue);
		return name;
	}

	//清除指定信息
	public static void removeConfig(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("LY_Config", Context.MODE_PRIVATE);
		// After removal the key is absent again, so getStrConfig returns its default ("" for the
		// two-argument form).
		sp.edit().remove(key).commit();
	}

	//清除所有信息
	public static void clearAllConfig(final Context context) {
		SharedPreferences sp = context.getSharedPreferences("LY_Config", Context.MODE_PRIVATE);
		sp.edit().clear().commit();
	}

	//保存Set<String>
	public static void saveSet(Context context, String key, Set<String> set) {
		SharedPreferences.Editor edit = context.getSharedPreferences("LY_Config", Context.MODE_PRIVATE).edit();
		if (set == null) {
			// A null set is saved as an empty set, so getSet then returns an empty set rather than
			// its default.
			edit.putStringSet(key, new HashSet<String>());
		} else {
			edit.putStringSet(key, set);
		}
		edit.commit();
	}

	//获取Set<String>
	public static Set<String> getSet(Context context, String key, Set<String> defaultValue) {
		SharedPreferences sp = context.getSharedPreferences("LY_Config", Context.MODE_PRIVATE);
		Set<String> name = sp.getStringSet(key, defaultValue);
		return name;
	}
}
