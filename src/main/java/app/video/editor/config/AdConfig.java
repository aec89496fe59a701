package app.video.editor.config;

import app.utils.AppConstants;

/**
 * Ad test devices and the text that goes with a shared video.
 */
public class AdConfig {
    public static final String TEST_DEVICE_1 = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static final String TEST_DEVICE_2 = "";
    public static final String TEST_DEVICE_3 = "";
    public static final String TEST_DEVICE_4 = "";
    public static final String TEST_DEVICE_5 = "";
    public static final String TEST_DEVICE_6 = "";
    public static final String SHARE_MESSAGE = "Made with Glitch Video Effects, get it here:";
    public static final String SHARE_LINK = AppConstants.appUrl;
}
