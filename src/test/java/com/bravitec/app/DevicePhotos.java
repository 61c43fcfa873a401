package com.bravitec.app;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/** The device's photo album for the tests: puts images where MediaStore lists them (the picker's album reads it). */
public final class DevicePhotos {

    private static final List<String> PATHS = new ArrayList<>();

    private DevicePhotos() {
    }

    /** Writes a small JPEG to the device and lists it in MediaStore, first; returns its file. */
    public static File put(String name) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return put(name, bitmap);
    }

    /** Writes this picture to the device (PNG for a .png name, else JPEG) and lists it in MediaStore, first. */
    public static File put(String name, Bitmap bitmap) {
        // a new app (each test has one) has no album yet; acquireContentProviderClient can't tell, it
        // answers a client for any authority
        if (!(ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) instanceof Album)) {
            PATHS.clear();
            Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        PATHS.add(0, file.getAbsolutePath());
        return file;
    }

    /**
     * MediaStore.Images.Media.getBitmap as Android did it before 9, through BitmapFactory: the host's
     * graphics (Robolectric's legacy mode, the one that x86 and Arm both have) read a picture's pixels
     * through BitmapFactory but not through the ImageDecoder that getBitmap uses since. Tests that
     * read a picture's pixels take it with {@code @Config(shadows = DevicePhotos.Pictures.class)}.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class Pictures {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** The album: the images put, newest first, with their paths. */
    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            for (String path : PATHS) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
