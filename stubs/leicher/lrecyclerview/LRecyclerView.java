// Stand-in for the LRecyclerView library (leicher.lrecyclerview, not served on Maven Central): a
// RecyclerView with an empty-state view. setEmptyState passes the state (the app uses 2 idle,
// 4 loading, 8 failure, 16 empty) to the EmptyWrapper set with setEmptyView, if any, which is
// drawn over the list (in its overlay) at the list's size.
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
        if (this.emptyView != null) {
            getOverlay().remove(this.emptyView);
        }
        this.emptyView = emptyView;
        if (emptyView != null) {
            getOverlay().add(emptyView);
            layoutEmptyView();
            emptyView.setState(emptyState);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutEmptyView();
    }

    private void layoutEmptyView() {
        if (emptyView != null) {
            emptyView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            emptyView.layout(0, 0, getWidth(), getHeight());
        }
    }

    public void setEmptyState(int state) {
        emptyState = state;
        if (emptyView != null) {
            emptyView.setState(state);
        }
    }
}
