/*
 * Builds file paths under one storage root and writes streams to files there. The root is picked
 * once when the class loads, and every method joins it with "/" and a relative directory, so
 * callers pass paths relative to it. write2SDFromInput uses createFile for its target and is what
 * HttpDownloader saves downloads with.
 */
package com.weltenor.xxapp.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private static String RL_PATH = null;
    static {
        // The external storage directory is used when it is emulated, otherwise the data
        // directory.
        if (Environment.isExternalStorageEmulated()) {
            RL_PATH = Environment.getExternalStorageDirectory().toString();
        } else {
            RL_PATH = Environment.getDataDirectory().getAbsolutePath();
        }
    }
    public FileUtils() {

    }

    //在RL_PATH下创建文件夹
    public File createDirs(String dir) {
        String path = RL_PATH + "/" + dir;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Only the directories are made here; the file itself is created when a stream is opened on
     * it.
     */
    public static File createFile(String dir, String fileName) {
        String path = RL_PATH + "/" + dir;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, fileName);
    }

    //相对路径转为RL_PATH下的完整路径
    public static String getPath(String rlPath) {
        return RL_PATH + "/" + rlPath;
    }
    //判断某文件是否存在
    public static boolean isFileExist(String dir, String fileName) {
        File file = new File(getPath(dir), fileName);
        return file.exists();
    }
    //写入文件操作
    public static File write2SDFromInput(String dir, String fileName, InputStream input) {
        File file = null;
        OutputStream output = null;
        try {
            file = createFile(dir, fileName);
            output = new FileOutputStream(file);
            // Copies in chunks of at most 4096 bytes until read returns -1; the input is not
            // closed here, so the caller owns it.
            byte buffer[] = new byte[4 * 1024];
            int times = 0;
            while ((times = input.read(buffer)) != -1) {
                output.write(buffer, 0, times);//从buffer的偏移0开始,写入times个字节
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            file = null;
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // After a failed write the partial file is removed and null is returned, so callers can tell
        // a failure from a full file.
        return file;
    }


}
