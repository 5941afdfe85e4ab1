package com.android.aidraw.viva.util;

import android.content.Context;

import com.android.aidraw.viva.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers on one shared Gson, and the JSON configs bundled in res/raw.
 */
public class GsonUtils {

    private static final String TAG = "GsonUtils";
    private static final Gson GSON = new Gson();

    /**
     * Null fields are left out of the text.
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    /**
     * Plain JSON object to a map. Numbers come back as Double, so 4 reads as 4.0.
     */
    public static HashMap<String, Object> jsonToMap(String json) {
        return GSON.fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    /**
     * Styles and artists of AI drawing (raw/generate_style).
     */
    public static JSONObject getStyleConfig(Context context) {
        return readRawJson(context, R.raw.generate_style);
    }

    /**
     * The free prompts (raw/apdrawfree).
     */
    public static JSONObject getFreeDraw(Context context) {
        return readRawJson(context, R.raw.apdrawfree);
    }

    /**
     * Pet styles, roles, hair colours and ornaments (raw/cute_pet).
     */
    public static JSONObject getCutePet(Context context) {
        return readRawJson(context, R.raw.cute_pet);
    }

    /**
     * @return the resource's JSON object, or null when it cannot be read or parsed
     */
    private static JSONObject readRawJson(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Loger.e(TAG, e.getMessage());
            return null;
        }
    }
}
