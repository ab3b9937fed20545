// Stand-in for the Android data-binding runtime 3.x (not served): an observable int holder.
package android.databinding;

import java.io.Serializable;

/**
 * Unlike the real class, this stub is not Parcelable.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    /**
     * Stores the value and notifies the listeners when it changed.
     */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
