// Stand-in for the Android data-binding runtime 3.x (not served): an observable object holder.
package android.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    /**
     * This stub lacks the real ObservableField(T value) constructor.
     */
    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    /**
     * Stores the value and notifies the listeners when it is another object.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
