/*
 * Implements the main screen's binding. Slots 1 and 2 are the tab labels with click callbacks, and
 * slots 3 and 4 are the containers. The constructor's invalidateAll queues one pass that installs
 * the listeners and shows tab 1. Later clicks call showTab directly with the callback's source id
 * and do not touch the dirty flags. setPage and setViewModel only store their values and never
 * schedule a rebind.
 */
package com.jalbero.fangdai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalbero.fangdai.BR;
import com.jalbero.fangdai.R;
import com.jalbero.fangdai.module.main.MainActivity;
import com.jalbero.fangdai.module.main.MainViewModel;

import adapter.BindingAdapters;
import callback.ViewClickCallback;

/**
 * The two tabs show the home-page calculator (source id 1) or the prepayment calculator (2), with
 * the selected tab's label red.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements ViewClickCallback.OnClickCallbackListener {
    /**
     * Maps view ids to binding slots for views found by id rather than by layout tag; mapBindings
     * puts each such view into its slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.advance_container, 3);
        sViewsWithIds.put(R.id.home_container, 4);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root at 0, the tagged labels at 1 and 2, and the id-mapped containers at
        // 3 and 4.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[4]);
        mboundView1 = (TextView) bindings[1];
        // The tag was only needed to locate the view, so it is cleared once the view is in its
        // slot.
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Each callback carries its label's tab number, which _internalCallbackOnClick passes to
        // showTab.
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback2 = new ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only flag this class sets or tests, so any pending rebind is a full one.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.page == variableId) {
            setPage((MainActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(MainActivity page) {
        mPage = page;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full pass reaches this branch, and it resets the screen to tab 1; with dirtyFlags
        // at 0 the pass does nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(mboundView1, mCallback1);
            BindingAdapters.setOnClick(mboundView2, mCallback2);
            showTab(1);
        }
    }

    private void showTab(int tab) {
        // Tab 1 shows homeContainer and sets advanceContainer to GONE, tab 2 does the reverse, and
        // any other value hides both.
        BindingAdapters.setVisible(homeContainer, tab == 1);
        BindingAdapters.setVisible(advanceContainer, tab == 2);
        // The selected label turns red (#FFFB2F00) and the other gray (#FF333333).
        BindingAdapters.setTextColor(mboundView1, tab == 1 ? "#FFFB2F00" : "#FF333333");
        BindingAdapters.setTextColor(mboundView2, tab == 2 ? "#FFFB2F00" : "#FF333333");
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The current tab exists only in view visibility and colors, so a later invalidateAll
        // brings the screen back to tab 1.
        showTab(sourceId);
    }
}
