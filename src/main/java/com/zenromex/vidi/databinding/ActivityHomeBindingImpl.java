/*
 * Wires the home screen's nine id-bearing views into the fields of its base binding: the header
 * controls, the badge, the five buttons and the menu list. Construction runs mapBindings over the
 * tree into ten slots, casts each slot, tags the root and queues a first pass. The pass only
 * clears the dirty flag, because no variable or observable feeds the layout. Dirty-flag reads and
 * writes happen under the binding's own lock.
 */
package com.zenromex.vidi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenromex.vidi.R;

/**
 * Concrete binding for activity_home; it has no variables, so it only finds the views.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the layout's order; slot 0 is the root.
        sViewsWithIds.put(R.id.logout, 1);
        sViewsWithIds.put(R.id.btn_notification, 2);
        sViewsWithIds.put(R.id.badge_count_mTv, 3);
        sViewsWithIds.put(R.id.btn_practice, 4);
        sViewsWithIds.put(R.id.btn_tips, 5);
        sViewsWithIds.put(R.id.btn_recording, 6);
        sViewsWithIds.put(R.id.btn_my_video, 7);
        sViewsWithIds.put(R.id.btn_feedback, 8);
        sViewsWithIds.put(R.id.exp_listview, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical field order, so the slots run 3, 8, 7, 2, 4, 6,
        // 5, 9, 1. A new view needs both a slot in the static map and a constructor argument in
        // that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (ExpandableListView) bindings[9]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // The local field count is 0, so no observable is registered and this callback never has a
        // field to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Doing the read and the reset inside one lock keeps a concurrent invalidateAll from
            // being lost between them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
