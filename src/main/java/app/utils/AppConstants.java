package app.utils;

public class AppConstants {
    /**
     * This app's store page, opened by Rate and sent by Share.
     */
    public static final String appUrl = "https://play.google.com/store/apps/details?id=com.seldazo.videoeffect";
    /**
     * Base address of the app-center server that lists the "more apps" catalogue.
     */
    public static String appCenterUrl = "http://localhost:8089/";
}
