/*
 * Concrete binding for the favorites dialog: a static table gives eight view ids slots 1 to 8, the
 * constructor maps the inflated hierarchy into a nine-element array and hands the views to
 * DialogFavoritesBinding, and a dirty bit marks a pending rebind. invalidateAll sets the bit and
 * requests the rebind; executeBindings clears it and sets no view values, which makes
 * hasPendingBindings return false.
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

public class DialogFavoritesBindingImpl extends DialogFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin, 1);
        sViewsWithIds.put(R.id.lock, 2);
        sViewsWithIds.put(R.id.cross, 3);
        sViewsWithIds.put(R.id.btnPay, 4);
        sViewsWithIds.put(R.id.btns, 5);
        sViewsWithIds.put(R.id.txtPrice, 6);
        sViewsWithIds.put(R.id.text_privacy, 7);
        sViewsWithIds.put(R.id.text_term_use, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root RelativeLayout at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass's alphabetical parameters: btnPay comes first
        // but sits in slot 4, and txtPrice comes last but sits in slot 6.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root tag before setRootTag lets the root carry this binding instead.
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
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind from here.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
