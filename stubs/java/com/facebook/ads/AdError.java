// Stand-in for Facebook Audience Network's AdError; the stand-in only ever reports "no fill".
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "No fill";
    }
}
