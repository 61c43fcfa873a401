/*
 * Records uncaught exceptions once init has installed the single instance as the process-wide
 * default handler. On a crash it writes a timestamped report with device details to a crash folder
 * on external storage, sends a trimmed trace to a server through AppApiClient, and then hands the
 * exception to the handler that was in place before, or kills the process if there was none.
 * writeDeviceInfo and uploadCrash read the application context stored by init, so init must run
 * before any crash is handled.
 */
package com.bravitec.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.google.gson.JsonObject;
import com.bravitec.app.netNew.AppApiClient;
import com.bravitec.app.netNew.ToastErrorSubscriber;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    private static final String FILE_PREFIX = "crash";
    private static final String FILE_SUFFIX = ".txt";
    /**
     * Built once at class load from the external storage root.
     */
    private static final String crashDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "sampleco_app/crash/";//程序运行异常时保存的目录
    public static final boolean ENABLED = true;
    /**
     * Created eagerly; the constructor is private, so getInstance is the only way to reach it.
     */
    private static CrashHandler instance = new CrashHandler();
    private Context context;
    /**
     * Saved by init so the crash still reaches the earlier handler after this one has run.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;//系统默认的程序异常处理器

    private CrashHandler() {

    }


    private void saveCrashToFile(Throwable ex) throws IOException {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.w(TAG, "sdcard unmounted,skip dump exception");
            return;
        }

        File dir = new File(crashDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names are crash + time + .txt with time formatted to the second, so two crashes within
        // the same second write the same file and the later one replaces the earlier.
        long current = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String time = sdf.format(new Date(current));
        File crashFile = new File(crashDir + FILE_PREFIX + time + FILE_SUFFIX);
        Log.i(TAG, crashFile.getAbsolutePath() + "---" + crashFile.getPath());
        try {
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(crashFile)));
            pw.println(time);
            // Device details are printed with print rather than println, so they form one line
            // between the time line and the stack trace.
            writeDeviceInfo(pw);
            pw.println();
            ex.printStackTrace(pw);
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "dump crash info failed");
        }
    }

    /**
     * Needs the context set by init; getPackageInfo throws NameNotFoundException if the package
     * cannot be found.
     */
    private void writeDeviceInfo(PrintWriter pw) throws PackageManager.NameNotFoundException {

        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        pw.print("App Version: ");
        pw.print(pi.versionName);
        pw.print('_');

        pw.print(pi.versionCode);
        pw.print("OS Version: ");
        pw.print(Build.VERSION.RELEASE);
        pw.print('_');

        pw.print(Build.VERSION.SDK_INT);

        pw.print("Vendor: ");
        pw.print(Build.MANUFACTURER);

        pw.print("Model: ");
        pw.print(Build.MODEL);
        pw.print("CPU ABI: ");
        pw.print(Build.CPU_ABI);

    }


    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 上传异常数据到服务器
     *
     * @param ex
     */
    private void uploadCrash(Throwable ex) {
        try {
            StringWriter stringWriter = new StringWriter();
            PrintWriter pw = new PrintWriter(stringWriter);
            writeDeviceInfo(pw);
            pw.println();
            ex.printStackTrace(pw);
            pw.println(ex.getMessage());
            pw.close();

            String result = stringWriter.toString();
            StringBuilder sb = new StringBuilder(result);

            // Keeps the text from the first "Caused by" onward, dropping the device info and the
            // outer trace; with no cause the whole text is sent.
            int indexOf = sb.indexOf("Caused by");
            // 没有Caused by时使用完整信息
            String substring = indexOf >= 0 ? sb.substring(indexOf) : result;

            LogUtil2.e("result", substring);

            // Crashes whose trimmed trace mentions jpush are logged above but not uploaded.
            if (substring.contains("jpush")) {
                return;
            }

            AppApiClient appApiClient = new AppApiClient(context);
            JsonObject param = new JsonObject();
            param.addProperty("errorCode", "-100");
            param.addProperty("moduleId", 24);
            param.addProperty("errorLevel", "ERROR");
            param.addProperty("errorMessage", ex.getMessage());
            param.addProperty("errorDetail", substring);
            // The request is subscribed here and not awaited, so uncaughtException carries on
            // while the upload runs.
            Subscription subscription = appApiClient.submitRequestBody(param).subscribe(new ToastErrorSubscriber<Object>(context) {
                @Override
                protected void onApiError(int code, String message) {
                }

                @Override
                protected void onData(Object   data) {

                }

                @Override
                protected void showMessage(String message) {
                    LogUtil2.e("uploadExceptionToServer", "onError=" + message);
                }

                @Override
                public void onCompleted() {
                    LogUtil2.e("uploadExceptionToServer", "onCompleted");
                }
            });

            CompositeSubscription cs = new CompositeSubscription();
            cs.add(subscription);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    public void init(Context context) {
        // The current default must be read before this one is installed, or the link to the
        // earlier handler is lost.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context.getApplicationContext();
    }


    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        try {
            // The file is written first, so the local report does not depend on the network step.
            saveCrashToFile(ex);
            uploadCrash(ex);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ex.printStackTrace();
        if (defaultHandler != null) {
            try {
                // The three-second pause keeps the process running after the upload is started and
                // before the default handler receives the exception.
                Thread.sleep(3000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            defaultHandler.uncaughtException(t, ex);
        } else {
            // With no earlier handler the process is killed directly.
            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }

}
