/*
 * Stand-in for the interface that Realm's annotation processor generates for APImageTask. Realm
 * is served, but its native library does not load under Robolectric, so the replacement of Realm
 * holds this interface: the accessors APImageTask implements.
 */
package io.realm;

public interface com_android_aidraw_viva_greendao_bean_APImageTaskRealmProxyInterface {
    String realmGet$taskId();

    void realmSet$taskId(String value);

    int realmGet$status();

    void realmSet$status(int value);

    String realmGet$prompt();

    void realmSet$prompt(String value);

    String realmGet$author();

    void realmSet$author(String value);

    String realmGet$magePath();

    void realmSet$magePath(String value);

    String realmGet$customTitle();

    void realmSet$customTitle(String value);

    String realmGet$pictureId();

    void realmSet$pictureId(String value);

    String realmGet$errorMessage();

    void realmSet$errorMessage(String value);

    String realmGet$FreeOrNot();

    void realmSet$FreeOrNot(String value);

    long realmGet$createTime();

    void realmSet$createTime(long value);
}
