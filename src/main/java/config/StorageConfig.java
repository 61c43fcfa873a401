package config;

import com.bravitec.app.MoFangApplication;

/**
 * Where the app keeps its files: appDir is the app's private files directory.
 */
public class StorageConfig {

    public static String appDir = MoFangApplication.getAppContext().getFilesDir().getPath();
}
