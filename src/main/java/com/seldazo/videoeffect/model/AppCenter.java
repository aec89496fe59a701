/*
 * Holds five public fields and no logic; only image_path has a getter.
 */
package com.seldazo.videoeffect.model;

public class AppCenter {

    public String image_path;
    public String url;
    public String rating;
    public String name;
    public int downloads;

    public String getImage_path() {
        return image_path;
    }
}
