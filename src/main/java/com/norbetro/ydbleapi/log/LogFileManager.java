package com.norbetro.ydbleapi.log;

import android.content.Context;

import java.io.File;

/**
 * Where BleLogger writes its log file; no file is written until a path is set and init ran.
 */
public class LogFileManager {

    private static final LogFileManager instance = new LogFileManager();
    private String logPath;
    private boolean ready;

    public static LogFileManager getInstance() {
        return instance;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void init(Context context) {
        ready = logPath != null && (new File(logPath).isDirectory() || new File(logPath).mkdirs());
    }

    /** The log folder, or null while file logging is off. */
    public String getLogPath() {
        return ready ? logPath : null;
    }
}
