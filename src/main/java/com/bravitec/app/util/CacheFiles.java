/*
 * Builds and prepares paths for the app's cache files under StorageConfig.appDir plus "/cache",
 * and stores small text and JSON records. Most folder getters call getCacheDir, append a subfolder
 * constant and create that folder when it is absent, while the create*Path methods only build a
 * timestamped name and touch no disk. The HTTP cache pair writes and reads one string per file
 * below the http_cache folder. The pref and time-record methods keep plain files under the passed
 * Context's external cache directory. initNoMediaDirs ties the folder getters together by dropping
 * a .nomedia marker into three of them.
 */
package com.bravitec.app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.StorageConfig;
import org.json.JSONArray;
import org.json.JSONObject;

public class CacheFiles {

    /**
     * Folder constants begin with a slash so they can be appended straight to getCacheDir; all but
     * draftDir also end with one, so a file name can follow directly.
     */
    public static final String apkDir = "/apk/";// apk文件
    public static final String audioDir = "/audio/";// 录音文件
    public static final String draftDir = "/draft";//草稿文件夹
    public static final String imageDir = "/image/";//图片
    /**
     * Resolved once at class load; with an app name of Foo it becomes "/Foo_image/".
     */
    public static final String appImageDir = String.format("/%s_image/", com.blankj.utilcode.util.AppUtils.getAppName());
    /**
     * Appended to the cache root as a file name, not a folder, so the image sits directly in the
     * cache folder.
     */
    public static final String redPacketImageName = "/im_red_packet.png";// 红包图片
    public static final String shareImageCacheDir = "/SHARE_IMAGE_CACHE/";//分享图片缓存
    public static final String splashVideoDir = "/splash_video/";//开机视频
    public static final String httpCacheDir = "/http_cache/";//http请求缓存

    /**
     * Each call rebuilds the path and creates the folder when missing; the mkdirs result is not
     * checked, so a returned path does not prove the folder exists.
     */
    public static String getSplashVideoDir() {
        String dir = getCacheDir() + splashVideoDir;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * Only builds the path; the folder is created by getSplashVideoDir, not here.
     */
    public static String getSplashWaterPath() {
        return getCacheDir() + splashVideoDir + "water.png";
    }

    public static String getShareImageDir() {
        String dir = getCacheDir() + shareImageCacheDir;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * Names the file by the current millisecond but does not create it, so two calls in the same
     * millisecond get the same File; creating the share folder through getShareImageDir is its
     * only disk effect.
     */
    public static File createShareImageFile() {
        String dir = getShareImageDir();
        String fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
        File file = new File(dir + fileName);
        return file;
    }

    /**
     * @return String
     * @Title: getRedPacketImagePath
     * @Description:获取红包图片路径
     */
    public static String getRedPacketImagePath() {
        // The parent of this path is the cache folder itself, which getCacheDir has just made, so
        // the mkdirs below only matters if that step failed.
        String dir = getCacheDir() + redPacketImageName;
        File file = new File(dir);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        return dir;
    }

    /**
     * @return String
     * @Title: getRemindKey
     * @Description:获取记录提醒打开状态的key
     */
    public static String getRemindKey() {
        // Used as the file name for readPrefFile in isRemindOn, giving remind.txt in the pref
        // folder.
        return "remind";
    }

    /**
     * @return String
     * @Title: getDraftDir
     * @Description:获取草稿文件夹路径
     */
    public static String getDraftDir() {
        // Unlike the other folders this path has no trailing slash, so callers must add a
        // separator before a file name.
        String dir = getCacheDir() + draftDir;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * 描述: 创建录音文件夹路径,并返回录音文件夹绝对路径
     */
    public static String getAudioDir() {
        String dir = getCacheDir() + audioDir;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * 描述: 创建录音文件的绝对路径, 并返回路径
     */
    public static String createAudioFilePath() {
        // Path only: the audio folder is not created here, getAudioDir does that.
        long timeMillis = System.currentTimeMillis();
        String fName = "AUDIO_" + timeMillis + ".mp3";
        return getCacheDir() + audioDir + fName;
    }

    public static String getCacheDir() {
        // Recomputed on every call from StorageConfig.appDir, so a change to that value shows up
        // in every later path.
        String CACHE_DIR = StorageConfig.appDir + "/cache";
        File file = new File(CACHE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return CACHE_DIR;
    }

    public static String getImageDir() {
        String dir = getCacheDir() + imageDir;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    public static String getAppImageDir() {
        // Sits under the external storage root, not the cache: with an app name of Foo the folder
        // is <external root>/Foo/Foo_image/.
        String dir = Environment.getExternalStorageDirectory() + "/" + com.blankj.utilcode.util.AppUtils.getAppName() + appImageDir;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * @return String
     * @Title: createImageFilePath
     * @Description:创建图片文件存储路径
     */
    public static String createImageFilePath() {
        // Named IMG_<millis>.jpg inside the cache image folder; that folder is not created by this
        // call.
        long timeMillis = System.currentTimeMillis();
        String fName = "IMG_" + timeMillis + ".jpg";
        return getCacheDir() + imageDir + fName;
    }

    /**
     * @return String
     * @Title: createGifFilePath
     * @Description:创建图片文件存储路径
     */
    public static String createGifFilePath() {
        // Appends the file name straight to StorageConfig.appDir, without the cache folder and
        // without adding a separator.
        long timeMillis = System.currentTimeMillis();
        String fName = "IMG_" + timeMillis + ".gif";
        return StorageConfig.appDir + fName;
    }

    /**
     * @return String
     * @Title: createJpgFilePath
     * @Description:创建图片文件存储路径
     */
    public static String createJpgFilePath() {
        // Same scheme as createGifFilePath with a .jpg suffix, whereas createImageFilePath places
        // its file in the cache image folder.
        long timeMillis = System.currentTimeMillis();
        String fName = "IMG_" + timeMillis + ".jpg";
        return StorageConfig.appDir + fName;
    }

    public static String getApkDirChild() {
        // Path only; unlike the other folder getters this one does not create the apk folder.
        return getCacheDir() + apkDir;
    }


    /**
     * Replaces the content of fileName below the HTTP cache folder with the string's bytes in the
     * platform charset; returns false if the path is a folder or an I/O error occurs.
     */
    private static boolean writeHttpCacheFile(String fileName, String serverTime) {
        boolean isSuccess = true;
        try {
            String dirPath = getHttpCacheDir() + fileName;
            File file = new File(dirPath);
            // A folder at the target path cannot be replaced, so this returns false before any
            // write.
            if (file.isDirectory()) {
                return false;
            } else {
                File parentFile = file.getParentFile();
                // fileName may contain subfolders, so a missing parent chain is created; when the
                // parent already exists, a writable old file is deleted before being recreated.
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                } else {
                    if (!file.isDirectory()) {
                        if (file.canWrite()) {
                            file.delete();
                        }
                    }
                }
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(serverTime.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
            isSuccess = false;
            e.printStackTrace();
        } catch (IOException e) {
            isSuccess = false;
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Returns null when the file is absent or reading fails, otherwise the whole content appended
     * from successive reads of up to 1024 bytes.
     */
    private static String readHttpCacheFile(String fileName) {
        String result = null;
        try {
            String dirPath = getHttpCacheDir() + fileName;
            File file = new File(dirPath);
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int temp = 0;
            StringBuilder sb = new StringBuilder();
            while ((temp = fis.read(buffer)) != -1) {
                String tem = new String(buffer, 0, temp);
                sb.append(tem);
            }
            fis.close();
            result = sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getHttpCacheDir() {
        String dir = getCacheDir() + httpCacheDir;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * A later save with the same fileName replaces the earlier value, and loadHttpCache returns
     * the newest one.
     */
    public static boolean saveHttpCache(String fileName, String version) {
        return writeHttpCacheFile(fileName, version);
    }

    public static String loadHttpCache(String fileName) {
        return readHttpCacheFile(fileName);
    }

    public static void writePrefFile(Context context, String cameraid, String fileName) {
        // The pref and time files live in the Context's external cache directory, apart from the
        // folders built by getCacheDir.
        String filePath = context.getExternalCacheDir() + "/sampleco://";

        File file = new File(filePath, fileName + ".txt");
        // An empty file is created when missing, even if the write below is then skipped.
        if (!file.exists()) {

            File file2 = new File(file.getParent());
            file2.mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        // Writes only when external storage is mounted; otherwise the call does nothing beyond the
        // file creation above.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(cameraid.getBytes());
                fos.close();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Returns "" when the file is empty, has just been created, or cannot be read; a missing file
     * is first created empty.
     */
    public static String readPrefFile(Context context, String fileName) {
        String result = "";
        String filePath = context.getExternalCacheDir() + "/sampleco://";

        File file = new File(filePath, fileName + ".txt");
        if (!file.exists()) {

            File file2 = new File(file.getParent());
            file2.mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        try {

            FileInputStream fi = new FileInputStream(file);
            // The buffer is sized by available(), so one read is expected to take in the whole
            // file.
            byte[] buffer = new byte[fi.available()];
            fi.read(buffer);
            result = new String(buffer);
            fi.close();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("读文件出错");

        }
        return result;

    }

    /**
     * Overwrites time.txt with the whole list. Returns true only when storage is mounted and the
     * write succeeds.
     */
    public static boolean saveTimeRecords(Context context, List<Map<String, String>> list) {
        String filePath = context.getExternalCacheDir() + "/sampleco://";

        File file = new File(filePath, "time" + ".txt");
        if (!file.exists()) {

            File file2 = new File(file.getParent());
            file2.mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        // Each map becomes a JSONObject and the list's toString joins them as "[{...}, {...}]",
        // text that JSONArray can parse; [{hour=8}, {second=30}] is stored as [{"hour":"8"},
        // {"second":"30"}].
        List<JSONObject> jsonObj = new ArrayList<JSONObject>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = new JSONObject(list.get(i));
            jsonObj.add(jsonObject);
        }
        String jsonStr = jsonObj.toString();
        // Stays false when storage is unmounted or the write throws.
        boolean flag = false;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(jsonStr.getBytes());
                fos.close();
                flag = true;
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        return flag;

    }

    public static List<Map<String, String>> loadTimeRecords(Context context) {
        String filePath = context.getExternalCacheDir() + "/sampleco://";

        File file = new File(filePath, "time" + ".txt");
        if (!file.exists()) {

            File file2 = new File(file.getParent());
            file2.mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        // Stays null if the read below throws.
        String jsonString = null;
        try {

            FileInputStream fi = new FileInputStream(file);
            byte[] buffer = new byte[fi.available()];
            fi.read(buffer);
            jsonString = new String(buffer);
            fi.close();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("读文件出错");

        }
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        try {
            // If the read failed, jsonString is null and this call throws inside the try, so the
            // catch returns the list as built so far, which is empty.
            if (jsonString.length() > 0) {
                JSONArray jsonArray = new JSONArray(jsonString);

                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                        Map<String, String> map = new HashMap<String, String>();
                        // The first entry is read as an "hour" record and every later one as a
                        // "second" record, so the file from saveTimeRecords above loads back as
                        // [{hour=8}, {second=30}].
                        if (i == 0) {
                            // getString throws when the key is missing, which leaves the loop
                            // through the catch and returns only the entries already added.
                            map.put("hour", jsonObject.getString("hour"));
                        } else {
                            map.put("second", jsonObject.getString("second"));
                        }

                        list.add(map);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("转化list出错");
        }

        return list;

    }

    public static boolean isRemindOn(Context context) {
        // True only when remind.txt holds exactly the text "true"; an empty or missing file reads
        // as "" and gives false.
        return TextUtils.equals("true", readPrefFile(context, getRemindKey()));
    }


    /**
     * @return void
     * @Title: initNoMediaDirs
     * @Description:初始化不需要被系统扫描的目录，这些目录中的图片
     * 用户是不希望出现在系统图库中的
     */
    public static void initNoMediaDirs(Context context) {
        // 开机视频

        String splashVideoDir = getSplashVideoDir();
        // 分享图片
        String shareImageCacheDir = getShareImageDir();
        // 图片
        String imageDir = getImageDir();

        // 应用图片目录
        getAppImageDir();
        // These three folders end with a slash, which createNoMediaFile needs to put the marker
        // inside them; the app image folder is created above but gets no marker.
        createNoMediaFile(splashVideoDir);
        createNoMediaFile(shareImageCacheDir);
        createNoMediaFile(imageDir);
    }

    /**
     * @return void
     * @Title: createNoMediaFile
     * @Description:在目录中创建NoMedia文件，该目录中的文件不会被系统扫描到
     */
    private static void createNoMediaFile(String dir) {
        // Appends the name directly, so dir must end with a separator or the marker lands beside
        // the folder instead of in it.
        dir = dir + ".nomedia";
        File file = new File(dir);
        // An existing marker is left as is, so repeated calls do nothing more.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
