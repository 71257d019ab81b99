/*
 * App-wide constants and mutable static flags, plus a helper that builds the app's download folder
 * path.
 */
package com.braretor.pro.utils;

import android.content.Context;
import android.os.Environment;

import com.braretor.pro.R;

import java.io.File;

public class Constants {

    public static final String PLAYER_TYPE_NORMAL = "normal";

    public static boolean is_recreate = false;
    public static Boolean is_web_Add=false;
    public static final String SUBSTITLE_SUB_FILENAME_ZIP = "/subs.zip";
    public static Boolean isVPN=false;

    /**
     * Returns <external files dir>/Download/<app_name> and does not create the directory. If
     * getExternalFilesDir returns null, the File constructor treats the app name as the whole
     * path.
     */
    public static String getDownloadDir(Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name));
        return file.getPath();
    }
    public static boolean SIGNATURE_VERIFIED = false;
}
