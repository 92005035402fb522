/*
 * Downloads a URL into a file under the FileUtils storage root. Every overload ends in the
 * four-argument downfile, which skips the download when the file exists and overwriting is off,
 * opens the stream with getInputStream and writes it through FileUtils.write2SDFromInput.
 */
package com.weltenor.xxapp.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {
    //return 0:ok, 1:download not overwrite.   -1:failed.
    public static int downfile(String url, String path) {
        // The two-argument forms default to overwriting.
        return downfile(url, path, true);
    }
    public static int downfile(String url, String path, boolean bOverwrite) {
        // Splits at the last "/": "docs/a.pdf" gives directory "docs" and name "a.pdf". A path
        // with no "/" makes pos -1, and substring(0, -1) throws.
        int pos = path.lastIndexOf("/");
        String dirpath = path.substring(0,pos);
        String fileName = path.substring(path.lastIndexOf("/")+1);
        return downfile(url, dirpath, fileName, bOverwrite);
    }
    public static int downfile(String url, String dirpath, String savefilename) {

        return downfile(url, dirpath, savefilename, true);
    }
    //0:ok, 1:download not overwrite.   -1:failed.
    public static int downfile(String url, String dirpath, String savefilename, boolean bOverwrite) {
        int rtnval = -1;

        //不覆写时，文件已存在则直接返回
        if(FileUtils.isFileExist(dirpath, savefilename) && !bOverwrite)
        {
            return 1;
        }

        InputStream input = null;
        try {
            input = getInputStream(url);
            // A null stream from a bad URL is reported as a failure.
            if (input == null) {
                return rtnval;
            }
            File resultFile = FileUtils.write2SDFromInput(dirpath, savefilename, input);
            // write2SDFromInput returns null after a failed write, so the result stays -1.
            if (resultFile == null) {
                //do nothing
            } else {
                rtnval = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed here because write2SDFromInput leaves it open.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return rtnval;
    }

    //根据URL得到输入流
    public static InputStream getInputStream(String urlStr) throws IOException {
        // Only a malformed URL yields null; other I/O errors, including HTTP error statuses that
        // make getInputStream throw, propagate to downfile, which then returns -1.
        URL url;
        HttpURLConnection urlConn = null;
        InputStream is = null;
        try {
            url = new URL(urlStr);
            urlConn = (HttpURLConnection) url.openConnection();
            is = urlConn.getInputStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return is;
    }

}
