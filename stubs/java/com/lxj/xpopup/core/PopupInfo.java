/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served here: the options that
 * XPopup.Builder collects for one popup.
 */
package com.lxj.xpopup.core;

/**
 * Options of one popup. Widths are in pixels; 0 means not set.
 */
public class PopupInfo {
    /** Kept for the Builder; a dismissed popup here holds nothing that needs releasing. */
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public int maxWidth = 0;
    public int popupWidth = 0;
}
