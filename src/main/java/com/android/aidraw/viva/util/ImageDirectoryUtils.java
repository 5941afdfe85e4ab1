/*
 * Builds the gallery's folder list by grouping the MediaStore's picture rows by their parent
 * directory. It also lists one folder's pictures by reading that directory and matching file
 * extensions. The two methods share no state; only the extension table ties the second one to its
 * filter.
 */
package com.android.aidraw.viva.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.android.aidraw.viva.greendao.bean.ImgFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The gallery's picture folders and their pictures. Both do disk or MediaStore work: call them
 * off the main thread.
 */
public class ImageDirectoryUtils {

    /**
     * These are compared against the lowercased file name, so each entry must stay lowercase; a
     * file named PHOTO.JPG matches ".jpg".
     */
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    /**
     * The folders holding the MediaStore's pictures, newest picture first; each folder's first
     * picture is its newest one.
     */
    public static List<ImgFolderBean> getImageDirectory(Context context) {
        // Keyed by absolute directory path; insertion order keeps folders in the order their
        // newest picture appears in the date-descending cursor.
        LinkedHashMap<String, ImgFolderBean> folders = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // Rows with a null path, or a path without a parent, are skipped rather than
                // grouped.
                File parent = path == null ? null : new File(path).getParentFile();
                if (parent == null) {
                    continue;
                }
                String dir = parent.getAbsolutePath();
                ImgFolderBean folder = folders.get(dir);
                if (folder == null) {
                    // Only the first row seen for a directory goes into the new bean; given the
                    // sort, that row is its newest picture, and later rows only raise the count by
                    // one.
                    folder = new ImgFolderBean(dir, parent.getName(), path);
                    folders.put(dir, folder);
                }
                folder.setCount(folder.getCount() + 1);
            }
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * Paths of the picture files directly in dir, by file extension.
     */
    public static List<String> getFilesAllName(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles answers null when dir is missing, is not a directory or cannot be read; the
        // caller then gets an empty list.
        if (files == null) {
            return paths;
        }
        for (File file : files) {
            // Subdirectories are not entered, and paths keep the listing's order, which is not
            // sorted.
            if (file.isFile() && isImage(file.getName())) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    private static boolean isImage(String fileName) {
        String lower = fileName.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
