// Stand-in for AndroidX LinearLayoutManager: holds the orientation RecyclerView lays items out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;
    int spans = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    // setOrientation
    public void i(int orientation) {
        this.orientation = orientation;
    }
}
