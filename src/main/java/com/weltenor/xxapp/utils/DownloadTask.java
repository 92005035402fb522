/*
 * Downloads a file off the UI thread and then opens it in another app with an ACTION_VIEW intent.
 * startDown stores the activity and starts the task; onPreExecute shows a progress dialog,
 * doInBackground downloads and keeps url and destPath in fields, and onPostExecute closes the
 * dialog and opens the file. destPath is relative to the FileUtils storage root, which both
 * HttpDownloader and FileUtils.getPath prefix.
 */
package com.weltenor.xxapp.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.weltenor.xxapp.base.BaseActivity;

import java.io.File;

public class DownloadTask extends AsyncTask<String, Void, Void> {

    private static String Tag = "DownloadTask";
    private BaseActivity activity;
    private String url;
    private String destPath;

    public DownloadTask() {
    }

    /**
     * The activity must be set before execute because onPreExecute uses it at once; an AsyncTask
     * instance can run only once.
     */
    public void startDown(String urlPath, String destPath, BaseActivity activity) {
        this.activity = activity;
        super.execute(urlPath, destPath);
    }

    @Override
    protected void onPreExecute() {
        Log.i(Tag, "开始下载");

        activity.showProgressDialog("正在下载");
    }


    @Override
    protected Void doInBackground(String... params) {
        url = params[0];
        destPath = params[1];
        Log.i(Tag, "doInBackground. url:" + url + ", dest:" + destPath);
        // Existing files are reused, not downloaded again; the result code is ignored, and a
        // missing or empty file is not opened afterwards.
        HttpDownloader.downfile(url, destPath, false);//不是每次都重新下载了
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        Log.i(Tag, "完成下载");

        activity.closeProgressDialog();

        try {
            Intent handlerIntent = new Intent(Intent.ACTION_VIEW);
            String mimiType = com.hyphenate.util.FileUtils.getMIMEType(destPath);//com.hyphenate.util包下
            // The absolute path under the storage root, e.g. "docs/a.pdf" becomes the root plus
            // "/docs/a.pdf".
            String oldPath = (FileUtils.getPath(destPath));
            File downloaded = new File(oldPath);
            if (!downloaded.exists() || downloaded.length() == 0) {
                Log.i(Tag, "下载失败, dest:" + oldPath);
                return;
            }

            Uri uri;
            //FileProvider需要特定的配置在getUriForFile生效
            if (Build.VERSION.SDK_INT > 23) {
                uri = FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".provider", new File(oldPath));
                handlerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                handlerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                uri = Uri.fromFile(new File(oldPath));
                handlerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            Log.i(Tag, "mimiType:" + mimiType + ", uri:" + uri);
            handlerIntent.setDataAndType(uri, mimiType);
            activity.startActivity(handlerIntent);
        } catch (Exception e) {
            // Failures such as no app handling the MIME type are only logged.
            Log.i(Tag, e.getMessage());
            e.printStackTrace();
        }

    }
}
