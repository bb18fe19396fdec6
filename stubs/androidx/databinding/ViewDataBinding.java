// Stand-in for the data-binding runtime's ViewDataBinding (Google's Maven only, not on Maven
// Central). It does the runtime's work for the generated bindings: finds the bound views by their
// tags and ids, observes LiveData and observable lists, and reruns executeBindings on the main
// thread when something changed.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    /**
     * Bindings are found through this static weak map keyed by root view, whereas the library
     * keeps a binding in its root view's tag.
     */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final Object[] mLocalFieldObservers;
    private final Object[] mLocalFieldSources;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new Object[localFieldCount];
        mLocalFieldSources = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        // LiveData registered before the owner was known start observing now.
        for (int i = 0; i < mLocalFieldSources.length; i++) {
            if (mLocalFieldSources[i] instanceof LiveData) {
                LiveData<?> liveData = (LiveData<?>) mLocalFieldSources[i];
                unregisterFrom(i);
                updateLiveDataRegistration(i, liveData);
            }
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Runs on ON_START instead.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This is always a post to a main-looper Handler, whereas the library posts a
        // Choreographer frame callback where the platform has one.
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * The body is empty here. In the library the binding is a BaseObservable, and this call
     * notifies its property callbacks.
     */
    protected void notifyPropertyChanged(int fieldId) {
        // Nothing in this app observes a binding's own variables.
    }

    // ---------- observation of the local fields ----------

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mLocalFieldSources[localFieldId] == object && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private void unregisterFrom(int localFieldId) {
        Object source = mLocalFieldSources[localFieldId];
        Object observer = mLocalFieldObservers[localFieldId];
        if (source instanceof LiveData) {
            ((LiveData<?>) source).removeObserver((Observer) observer);
        } else if (source instanceof ObservableList) {
            ((ObservableList<?>) source).removeOnListChangedCallback((ObservableList.OnListChangedCallback) observer);
        }
        mLocalFieldSources[localFieldId] = null;
        mLocalFieldObservers[localFieldId] = null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mLocalFieldSources[localFieldId] == observable && (observable == null || mLocalFieldObservers[localFieldId] != null)) {
            return false;
        }
        unregisterFrom(localFieldId);
        if (observable == null) {
            return true;
        }
        mLocalFieldSources[localFieldId] = observable;
        if (mLifecycleOwner != null) {
            // When the owner is already started, observe can deliver the current value at once,
            // and here that value reaches onFieldChange and requests a rebind. The library ignores
            // changes reported while it is registering a LiveData.
            Observer observer = value -> handleFieldChange(localFieldId, observable, 0);
            mLocalFieldObservers[localFieldId] = observer;
            ((LiveData) observable).observe(mLifecycleOwner, observer);
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        if (mLocalFieldSources[localFieldId] == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        if (observable == null) {
            return true;
        }
        ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                handleFieldChange(localFieldId, sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }
        };
        mLocalFieldSources[localFieldId] = observable;
        mLocalFieldObservers[localFieldId] = callback;
        observable.addOnListChangedCallback(callback);
        return true;
    }

    // ---------- finding the bound views ----------

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            BINDINGS.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
            IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(component, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static int tagIndex(String tag) {
        int underscore = tag.lastIndexOf('_');
        try {
            return Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, android.util.SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if ((isRoot && tag != null && tag.startsWith("layout")) || (tag != null && tag.startsWith("binding_"))) {
            int index = tagIndex(tag);
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        }
        if (!isBound && viewsWithIds != null) {
            int index = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && indexInIncludes < includes.layouts.length
                        && includes.layouts[indexInIncludes] != null && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    // Only tags under exactly layout/ match here, and a match binds this one child
                    // alone. The library also accepts qualified folders such as layout-land/, and
                    // it binds a run of children as one binding when the included layout has
                    // several roots.
                    if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                        String name = childTag.substring("layout/".length(), childTag.length() - 2);
                        String[] layouts = includes.layouts[indexInIncludes];
                        for (int j = 0; j < layouts.length; j++) {
                            int slot = includes.indexes[indexInIncludes][j];
                            if (layouts[j].equals(name) && bindings[slot] == null) {
                                bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[indexInIncludes][j]);
                                isInclude = true;
                                break;
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(component, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    // ---------- unboxing used by the generated expressions ----------

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Which layouts a view group includes, and the slots their bindings go to. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
