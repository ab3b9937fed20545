// Stand-in for the LRecyclerView library (leicher.lrecyclerview, not served on Maven Central): the
// view that shows a list's empty / loading / failure state. Subclasses make the content in
// initEmpty (called while constructing) and react to state changes in onStateChanged.
package leicher.lrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class EmptyWrapper extends FrameLayout {

    private final View emptyView;
    private int state;

    public EmptyWrapper(Context context) {
        this(context, null);
    }

    public EmptyWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyView = initEmpty(context);
        if (emptyView != null) {
            addView(emptyView);
        }
    }

    protected abstract View initEmpty(Context context);

    protected abstract void onStateChanged(View emptyView, int oldState, int newState);

    public void setState(int newState) {
        int oldState = state;
        state = newState;
        if (oldState != newState) {
            onStateChanged(emptyView, oldState, newState);
        }
    }
}
