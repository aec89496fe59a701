/*
 * Holds the SharedPreferences given at construction in a public final field.
 */
package app.dashboard.prefs;

import android.content.SharedPreferences;

public class PrefsHelper {
  public final SharedPreferences preferences;

  public PrefsHelper(SharedPreferences preferences) {
    this.preferences = preferences;
  }
}
