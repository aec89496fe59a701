// Stand-in for AppCompatActivity (obfuscated), the base of NavigationActivity.
package c.a.a;

import android.app.Activity;

public class m extends Activity {
}
