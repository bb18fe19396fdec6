/*
 * Binds an ImageView and a TextView of a layout that may have several roots, the first of which
 * becomes the binding's root. Each setter, or setVariable with BR.imgRs or BR.title, stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then updates only the views
 * whose bit, or the invalidate bit, was set.
 */
package com.jalbero.fangdai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalbero.fangdai.BR;

/**
 * One VIP benefit: its icon (imgRs, a drawable id) and its title. The including page sets both
 * before it runs this binding.
 */
public class VipItemBindingImpl extends VipItemBinding {
    private final ImageView mboundView1;
    private final TextView mboundView2;
    /**
     * Bit 0x1 is the image id, 0x2 the title and 0x4 everything. The constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public VipItemBindingImpl(DataBindingComponent component, View[] root) {
        // There are three slots across the roots: 0 is the root, 1 the image and 2 the title.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private VipItemBindingImpl(DataBindingComponent component, View[] root, Object[] bindings) {
        super(component, root[0], 0);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.imgRs == variableId) {
            setImgRs((Integer) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            // Any other id is refused without touching the flags.
            return false;
        }
        return true;
    }

    @Override
    public void setImgRs(Integer imgRs) {
        mImgRs = imgRs;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
            // The flags are copied and cleared in one locked step, so a setter that runs after
            // this point leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // 0x5 means image or everything. After only setTitle the flags are 0x2, and 0x2 & 0x5 is
        // 0, so the drawable is not reloaded. safeUnbox turns a null mImgRs into 0 before the
        // lookup.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView1,
                    AppCompatResources.getDrawable(mboundView1.getContext(), safeUnbox(mImgRs)));
        }
        // 0x6 means title or everything, so a new image id on its own leaves the text as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, mTitle);
        }
    }
}
