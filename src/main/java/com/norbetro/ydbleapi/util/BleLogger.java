/*
 * Each level method sends its message through write under the logger's tag. write prints to logcat
 * while the shared enabled flag is on. While LogFileManager reports a log path, it also appends
 * "tag: text" to one static buffer shared by every logger. flush appends that buffer to ydble.log
 * in the log folder and empties it, and getLogFiles flushes before listing the folder. No line
 * reaches the file until something calls flush.
 */
package com.norbetro.ydbleapi.util;

import android.util.Log;

import com.norbetro.ydbleapi.log.LogFileManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's logger: logcat while enabled, and the log file that LogFileManager names. Lines for
 * the file are kept until flush.
 */
public class BleLogger {

    private static final String FILE_NAME = "ydble.log";
    private static final StringBuilder pending = new StringBuilder();
    /**
     * The flag is static, so setEnabled on any logger instance switches logcat output for all of
     * them. Buffering for the file ignores it.
     */
    private static boolean enabled = true;
    private static final BleLogger instance = new BleLogger("BleLogger");

    private final String tag;

    private BleLogger(String tag) {
        this.tag = tag;
    }

    public static BleLogger getInstance() {
        return instance;
    }

    /**
     * Each call makes a new logger. with, tag, of, forTag, get and withTag all return exactly what
     * this returns.
     */
    public static BleLogger getLogger(String tag) {
        return new BleLogger(tag);
    }

    public static BleLogger with(String tag) {
        return getLogger(tag);
    }

    public static BleLogger tag(String tag) {
        return getLogger(tag);
    }

    public static BleLogger of(String tag) {
        return getLogger(tag);
    }

    public static BleLogger forTag(String tag) {
        return getLogger(tag);
    }

    public static BleLogger get(String tag) {
        return getLogger(tag);
    }

    public static BleLogger withTag(String tag) {
        return getLogger(tag);
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * String.valueOf turns a null message into "null". The log path is checked on each call, so
     * lines logged while it is null are never buffered for the file.
     */
    private void write(int priority, Object message) {
        String text = String.valueOf(message);
        if (enabled) {
            Log.println(priority, tag, text);
        }
        if (LogFileManager.getInstance().getLogPath() != null) {
            // The buffer is shared by all loggers and threads, so both appending and flushing lock
            // on it.
            synchronized (pending) {
                pending.append(tag).append(": ").append(text).append('\n');
            }
        }
    }

    public void d(Object message) {
        write(Log.DEBUG, message);
    }

    public void debug(Object message) {
        write(Log.DEBUG, message);
    }

    public void log(Object message) {
        write(Log.DEBUG, message);
    }

    public void print(Object message) {
        write(Log.DEBUG, message);
    }

    public void dump(Object message) {
        write(Log.DEBUG, message);
    }

    public void logObject(Object message) {
        write(Log.DEBUG, message);
    }

    public void info(Object message) {
        write(Log.INFO, message);
    }

    public void verbose(Object message) {
        write(Log.VERBOSE, message);
    }

    public void trace(Object message) {
        write(Log.VERBOSE, message);
    }

    public void warn(Object message) {
        write(Log.WARN, message);
    }

    public void error(Object message) {
        write(Log.ERROR, message);
    }

    /** Appends the kept lines to the log file. */
    public void flush() {
        String path = LogFileManager.getInstance().getLogPath();
        synchronized (pending) {
            // With no path, or nothing buffered, no file is opened or created.
            if (path == null || pending.length() == 0) {
                return;
            }
            // Opening in append mode keeps earlier contents. The buffer is cleared only after
            // write returns, so after an IOException the lines stay for the next flush.
            try (FileWriter out = new FileWriter(new File(path, FILE_NAME), true)) {
                out.write(pending.toString());
                pending.setLength(0);
            } catch (IOException e) {
                Log.w(tag, "log file: " + e);
            }
        }
    }

    public String getLogPath() {
        return LogFileManager.getInstance().getLogPath();
    }

    /** The log files, after flushing. */
    public List<File> getLogFiles() {
        flush();
        List<File> files = new ArrayList<>();
        String path = getLogPath();
        // listFiles gives null when the path is not a readable folder. That case, like a null
        // path, yields an empty list, and sub-folders are skipped.
        File[] found = path == null ? null : new File(path).listFiles();
        if (found != null) {
            for (File file : found) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        return files;
    }
}
