/*
 * downloadImg fetches a url with NetUtil's OkHttp client on a new thread and decodes the bytes
 * into a bitmap. It then hands the result back to the main thread, where downBitmapImg stores it
 * through saveToGallery and toasts success or failure. saveToGallery first inserts a MediaStore
 * row, then streams the bitmap into it as a JPEG at quality 100. If that write does not happen, it
 * deletes the row again.
 */
package com.android.aidraw.viva.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.network.NetUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves pictures to the device's gallery (the public Pictures folder, through MediaStore).
 */
public class DownLoadSaveImg {

    private static final String TAG = "DownLoadSaveImg";

    /**
     * Saves the bitmap to the gallery at once and toasts the outcome. Call on the main thread;
     * the bitmap may be recycled as soon as this returns.
     */
    public static void downBitmapImg(Context context, Bitmap bitmap) {
        if (saveToGallery(context, bitmap)) {
            UIUtils.showToast(context.getString(R.string.图片保存成功));
        } else {
            UIUtils.showToast(context.getString(R.string.图片保存失败));
        }
    }

    /**
     * Downloads the picture on a background thread, then saves it to the gallery on the main
     * thread and toasts the outcome.
     */
    public static void downloadImg(Context context, String url) {
        // Tied to the main looper, so the posted block runs on the main thread whichever thread
        // calls downloadImg.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            // Try-with-resources closes the response, and with it the body, on every path,
            // including an unsuccessful status.
            try (Response response = NetUtil.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    byte[] bytes = body.bytes();
                    // decodeByteArray returns null for bytes that are not a picture, which leads
                    // to the failure toast below.
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            } catch (IOException | IllegalArgumentException e) {
                Loger.e(TAG, e.getMessage());
            }
            // A final copy, because the lambda may capture only an effectively final variable.
            Bitmap downloaded = bitmap;
            mainHandler.post(() -> {
                if (downloaded != null) {
                    downBitmapImg(context, downloaded);
                } else {
                    UIUtils.showToast(context.getString(R.string.图片保存失败));
                }
            });
        }).start();
    }

    private static boolean saveToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        String fileName = "VIVA_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android 10 the entry is placed by its relative path. Before that, the absolute file
        // path goes in DATA, and the Pictures folder is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the entry; there is then nothing to clean
        // up.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // compress returns false when the bitmap could not be written, and that case falls
            // through to the delete below, as does a null stream.
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return true;
            }
        } catch (IOException e) {
            Loger.e(TAG, e.getMessage());
        }
        // Nothing was written: drop the empty gallery entry.
        resolver.delete(uri, null, null);
        return false;
    }
}
