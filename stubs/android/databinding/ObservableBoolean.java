// Stand-in for the Android data-binding runtime 3.x (not served): an observable boolean holder.
package android.databinding;

import java.io.Serializable;

/**
 * Unlike the real class, this stub is not Parcelable.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    /**
     * Stores the value and notifies the listeners when it changed.
     */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
