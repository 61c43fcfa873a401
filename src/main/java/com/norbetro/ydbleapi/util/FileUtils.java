package com.norbetro.ydbleapi.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.CrcUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Files of the SDK: templates, firmware images, small maps and log archives.
 */
public class FileUtils {

    /** The folder sub inside the app's files folder, created when missing, with a trailing slash. */
    public static String getDirPath(Context context, String sub) {
        File dir = new File(context.getFilesDir(), sub);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The bytes of a file; null when it can't be read. */
    public static byte[] readBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** CrcUtil's CRC of a file; 0 when it can't be read. */
    public static int calculateCrc(String path) {
        byte[] data = readBytes(path);
        return data == null ? 0 : CrcUtil.calculate(data);
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** A value as text for logs; bytes as hex. */
    public static String format(Object value) {
        return value instanceof byte[] ? BleByteUtils.bytesToHex((byte[]) value) : String.valueOf(value);
    }

    /** Stores a fingerprint template where uploads read it: fingerprint/template.jpeg. */
    public static void saveBytes(byte[] data, Context context) {
        try (FileOutputStream out = new FileOutputStream(getDirPath(context, "/fingerprint/") + "template.jpeg")) {
            out.write(data);
        } catch (IOException e) {
            BleLogger.getLogger("FileUtils").error("saveBytes failed: " + e);
        }
    }

    private static File mapFile(Context context, String name) {
        return new File(getDirPath(context, "/maps/") + name + ".json");
    }

    /** A map stored by saveMap; empty when there is none. */
    public static <V> HashMap<String, V> readMap(Context context, String name) {
        byte[] data = readBytes(mapFile(context, name).getAbsolutePath());
        HashMap<String, V> map = data == null ? null
                : new Gson().<HashMap<String, V>>fromJson(new String(data), new TypeToken<HashMap<String, Object>>() { }.getType());
        return map == null ? new HashMap<String, V>() : map;
    }

    public static void saveMap(Context context, Map<String, ?> map, String name) {
        try (FileOutputStream out = new FileOutputStream(mapFile(context, name))) {
            out.write(new Gson().toJson(map).getBytes());
        } catch (IOException e) {
            BleLogger.getLogger("FileUtils").error("saveMap failed: " + e);
        }
    }

    /** Zips a file, or the files of a folder, into zipPath. */
    public static void zip(String source, String zipPath) throws IOException {
        File src = new File(source);
        File[] files = src.isDirectory() ? src.listFiles() : new File[]{src};
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (File file : files == null ? new File[0] : files) {
                if (!file.isFile()) {
                    continue;
                }
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (FileInputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        zip.write(buffer, 0, n);
                    }
                }
                zip.closeEntry();
            }
        }
    }
}
