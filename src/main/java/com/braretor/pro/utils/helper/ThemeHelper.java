/*
 * Stores one theme mode int in a private preferences file and returns 0 until a value is set.
 */
package com.braretor.pro.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeHelper {
    private static final String TAG_THEME_MODE = "themeMode";
    private final SharedPreferences.Editor editor;
    private final SharedPreferences prf;

    public ThemeHelper(Context context) {
        this.prf = context.getSharedPreferences("theme_app", Context.MODE_PRIVATE);
        this.editor = this.prf.edit();
    }

    public int getThemeMode() {
        return this.prf.getInt(TAG_THEME_MODE, 0);
    }

    /**
     * The value is saved as given with no range check, and apply writes it asynchronously.
     */
    public void setThemeMode(int mode) {
        this.editor.putInt(TAG_THEME_MODE, mode);
        this.editor.apply();
    }
}
