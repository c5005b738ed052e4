/*
 * Maps a download URL to a file in external storage named after the URL's last path segment, and
 * hands an APK file to the system installer and then ends this app's process.
 */
package com.telbelia.socialtv.tvhomeapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * 获取存储地址
     *
     * @return
     */
    public static File getFile(String url) {

        return new File(Environment.getExternalStorageDirectory().getAbsoluteFile(),getFilePath(url));
    }

    /**
     * 获取文件的名称
     * @param url
     * @return
     */
    public static String getFilePath(String url){
        return url.substring(url.lastIndexOf("/"), url.length()).substring(1);
    }
    /**
     * 安装
     * @param file
     */
    public static  void  installApk(File file, Activity context){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
        // The installer activity is started first, and the process is then killed at once, so no
        // caller code after installApk runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
