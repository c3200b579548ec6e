/*
 * Gives the question-picking screen typed access to its views. The public constructor has
 * mapBindings walk the inflated tree into a six-slot array. The private constructor then casts
 * each slot into a base field, tags the root with this binding and queues a first pass. No
 * variable or observable feeds the layout, so a pass only clears the dirty flag.
 */
package com.zenromex.vidi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenromex.vidi.R;

/**
 * Concrete binding for the choose questions screen; it has no variables, so binding work is limited
 * to finding the views.
 */
public class ActivityCredentialQuestionsBindingImpl extends ActivityCredentialQuestionsBinding  {

    /**
     * Null because no included layout is bound, so mapBindings has none to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Header, back control, tabs, pager and button take slots 1 to 5, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityCredentialQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCredentialQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical field order, not slot order: btnNext
        // comes first from slot 5, then rlHeader from slot 1. If a view's class changes in the
        // layout, its cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (TextView) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the binding marker tag the root carried for mapping, which leaves its ordinary tag
        // empty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it alone replaces the all-ones start value, so
                // one pass is pending.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Taking and clearing the flags under the lock is all a pass does here. After it,
     * hasPendingBindings returns false until invalidateAll sets bit 0 again.
     */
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
