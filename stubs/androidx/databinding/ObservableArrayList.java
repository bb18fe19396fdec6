// Stand-in for the data-binding runtime's ObservableArrayList (Google's Maven only): an ArrayList
// that tells its callbacks about every change.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only addAll and clear notify here. Unlike the library class, add, remove and set change the list
 * silently, and every change reaches callbacks as onChanged.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean changed = super.addAll(collection);
        if (changed) {
            mListeners.notifyCallbacks(this, 0, null);
        }
        return changed;
    }

    @Override
    public void clear() {
        super.clear();
        // This notifies even when the list was already empty, where the library class stays quiet.
        mListeners.notifyCallbacks(this, 0, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class ListChangeRegistry extends CallbackRegistry<OnListChangedCallback, ObservableList, Object> {
        ListChangeRegistry() {
            super(new NotifierCallback<OnListChangedCallback, ObservableList, Object>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int arg, Object unused) {
                    callback.onChanged(sender);
                }
            });
        }
    }
}
