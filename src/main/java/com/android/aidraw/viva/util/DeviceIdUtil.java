package com.android.aidraw.viva.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.android.aidraw.viva.MyApp;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * Device facts sent with the backend requests.
 */
public class DeviceIdUtil {

    private static final String TAG = "DeviceIdUtil";

    /**
     * Keys: bundleId, timestamp (now, in ms), androidId, deviceBrand, imei, MAC, modle, OAID,
     * phoneLanguage, phoneSystem, appChannel, appVersion, countryCode. A value the device does not
     * give is empty (imei, MAC) or null (androidId, OAID before it is known).
     */
    public static HashMap<String, String> getDeviceInfo() {
        Context context = MyApp.getContext();
        HashMap<String, String> info = new HashMap<>();
        info.put("bundleId", context.getPackageName());
        info.put("timestamp", String.valueOf(System.currentTimeMillis()));
        info.put("androidId", getAndroidId(context));
        info.put("deviceBrand", Build.BRAND);
        // Apps cannot read the IMEI since Android 10.
        info.put("imei", "");
        info.put("MAC", getMacAddress());
        info.put("modle", Build.MODEL);
        info.put("OAID", MyApp.oaid);
        info.put("phoneLanguage", Locale.getDefault().getLanguage());
        info.put("phoneSystem", Build.VERSION.RELEASE);
        info.put("appChannel", "official");
        info.put("appVersion", SystemUtils.getVersionName(context));
        info.put("countryCode", Locale.getDefault().getCountry());
        return info;
    }

    /**
     * @return the first IPv4 address of the device that is not a loopback one, or null when the
     * system reports no connected network or there is no such address (no network)
     */
    public static String getIPAddress() {
        ConnectivityManager manager = (ConnectivityManager) MyApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Loger.e(TAG, e.getMessage());
        }
        return null;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The Wi-Fi hardware address as "aa:bb:...", or "" when the system does not give it.
     */
    private static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (SocketException e) {
            return "";
        }
    }
}
