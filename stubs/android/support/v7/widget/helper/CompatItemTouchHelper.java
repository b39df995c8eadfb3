// Stand-in for yanzhenjie SwipeRecyclerView's CompatItemTouchHelper (JCenter only, not on Maven Central): an ItemTouchHelper that hands back its callback.
package android.support.v7.widget.helper;

public class CompatItemTouchHelper extends ItemTouchHelper {

    private final Callback mCallback;

    public CompatItemTouchHelper(Callback callback) {
        super(callback);
        mCallback = callback;
    }

    public Callback getCallback() {
        return mCallback;
    }
}
