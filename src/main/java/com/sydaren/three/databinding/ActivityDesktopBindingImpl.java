/*
 * Connects the views of the desktop layout to the typed fields of ActivityDesktopBinding and keeps
 * the included toolbar binding in step with it. The static tables tell mapBindings where each view
 * goes in a 20-slot array, and the private constructor casts those slots into fields and registers
 * the toolbar binding as a child. mDirtyFlags is the shared state: invalidateAll and toolbar
 * changes set bits, hasPendingBindings reads them, and executeBindings clears them and then runs
 * the toolbar's own bindings.
 */
package com.sydaren.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydaren.three.BR;
import com.sydaren.three.R;

public class ActivityDesktopBindingImpl extends ActivityDesktopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, holds one include of view_toolbar whose binding goes to slot 1.
        // The size 20 counts the root, that include and the 18 views with ids in slots 2 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Maps each view id to its slot. For example, R.id.cicleView maps to 3, so bindings[3]
        // becomes the first CicleView handed to the super constructor. Adding a view needs a new
        // entry here, a larger array size and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_battery, 2);
        sViewsWithIds.put(R.id.cicleView, 3);
        sViewsWithIds.put(R.id.tv_01, 4);
        sViewsWithIds.put(R.id.tv_02, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.tv_03, 7);
        sViewsWithIds.put(R.id.cicleView02, 8);
        sViewsWithIds.put(R.id.tv_05, 9);
        sViewsWithIds.put(R.id.textView24, 10);
        sViewsWithIds.put(R.id.con_storage, 11);
        sViewsWithIds.put(R.id.cicleView03, 12);
        sViewsWithIds.put(R.id.tv_07, 13);
        sViewsWithIds.put(R.id.progress02, 14);
        sViewsWithIds.put(R.id.tv_08, 15);
        sViewsWithIds.put(R.id.tv_09, 16);
        sViewsWithIds.put(R.id.cicleView04, 17);
        sViewsWithIds.put(R.id.tv_10, 18);
        sViewsWithIds.put(R.id.textView25, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings.
     * Toolbar changes set 0x1 and invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDesktopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDesktopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, which reaches
        // onFieldChange as field 0. Arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.sydaren.three.widget.view.CicleView) bindings[3]
            , (com.sydaren.three.widget.view.CicleView) bindings[8]
            , (com.sydaren.three.widget.view.CicleView) bindings[12]
            , (com.sydaren.three.widget.view.CicleView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (com.sydaren.three.widget.view.CustomCircleProgressBar) bindings[6]
            , (com.sydaren.three.widget.view.CustomCircleProgressBar) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Makes the toolbar binding a child so that it rebinds with this one and reports its
        // changes here.
        setContainedBinding(this.include7);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, then invalidates the child as well, so
                // both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        include7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude7(com.viterbi.common.databinding.ViewToolbarBinding Include7, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the toolbar (BR._all) marks this binding dirty. Any
            // other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the pass sets fresh bits and is not lost. The only work is the toolbar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include7);
    }
}
