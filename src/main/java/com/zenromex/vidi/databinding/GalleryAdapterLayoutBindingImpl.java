/*
 * Builds a gallery row binding from an inflated row. The static table gives eleven view ids slots
 * 1 to 11, mapBindings collects them with the root into a twelve-slot array, and the private
 * constructor reorders the slots into the base class's alphabetical parameters. The row has no
 * variables, so after construction the only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.zenromex.vidi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.loader.UploadingDotsView;

/**
 * Concrete binding for gallery_adapter_layout; it has no variables, so it only finds the views.
 */
public class GalleryAdapterLayoutBindingImpl extends GalleryAdapterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the layout's order; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_video, 1);
        sViewsWithIds.put(R.id.uploading_ll, 2);
        sViewsWithIds.put(R.id.upload_img, 3);
        sViewsWithIds.put(R.id.upload_txt, 4);
        sViewsWithIds.put(R.id.uploading_dots, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.delete_relative_layout, 8);
        sViewsWithIds.put(R.id.share_relative_layout, 9);
        sViewsWithIds.put(R.id.feedback_relative_layout, 10);
        sViewsWithIds.put(R.id.txt_feedback, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public GalleryAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids in the table; a missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GalleryAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, date is slot 7 but the first view
        // argument, and uploadingLl is slot 2 but the last; a slot paired with the wrong type
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (UploadingDotsView) bindings[5]
            , (LinearLayout) bindings[2]
            );
        // The root is a LinearLayout, and mapBindings reserves slot 0 for it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so the library can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted as set; with no variables, there is nothing to store.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
