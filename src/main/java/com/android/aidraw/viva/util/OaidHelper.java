package com.android.aidraw.viva.util;

import android.content.Context;

/**
 * Reports the device's advertising id. No OAID SDK is available, so the id reported is the
 * device's Android id.
 */
public class OaidHelper {

    private final AppIdsUpdater mAppIdsUpdater;

    public OaidHelper(AppIdsUpdater appIdsUpdater) {
        mAppIdsUpdater = appIdsUpdater;
    }

    /**
     * Calls the listener with the id, before returning.
     */
    public void getDeviceIds(Context context) {
        mAppIdsUpdater.onIdsValid(DeviceIdUtil.getAndroidId(context));
    }

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }
}
