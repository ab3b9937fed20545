// Stand-in for the LRecyclerView library (leicher.lrecyclerview, not served on Maven Central): a
// RecyclerView with an empty-state view. setEmptyState passes the state (the app uses 2 idle,
// 4 loading, 8 failure, 16 empty) to the EmptyWrapper set with setEmptyView, if any.
package leicher.lrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LRecyclerView extends RecyclerView {

    private EmptyWrapper emptyView;
    private int emptyState;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmptyView(EmptyWrapper emptyView) {
        this.emptyView = emptyView;
        if (emptyView != null) {
            emptyView.setState(emptyState);
        }
    }

    public void setEmptyState(int state) {
        emptyState = state;
        if (emptyView != null) {
            emptyView.setState(state);
        }
    }
}
