/*
 * Concrete binding for activity_clear. It collects every mapped view in one pass over the tree,
 * hands them to the parent constructor, and keeps the toolbar's nested binding in step with its
 * own state. The static tables tell mapBindings which of the 57 slots each view fills, and that
 * slot 2 holds the view_toolbar include nested in slot 1. No variables or expressions are bound,
 * so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings mainly forward to
 * include6. Before forwarding they update mDirtyFlags, a bit field guarded by synchronized(this)
 * that starts with all bits set.
 */
package com.meldator.cleaningt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldator.cleaningt.BR;
import com.meldator.cleaningt.R;

public class ActivityClearBindingImpl extends ActivityClearBinding  {

    /**
     * Describes the layout's include tags: which parent slot holds each include, which slot its
     * binding goes to, and which layout it is built from.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 is the total slot count, indices 0 to 56. It must equal the size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The include inside the view at slot 1 becomes slot 2. It is built from
        // R.layout.view_toolbar and later cast to ViewToolbarBinding as include6.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        // Maps each view id to its slot, covering slots 3 to 56. Slots 0 and 1, the root and the
        // include's container, have no entry here; they are found by the tags cleared in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.con_image, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.iv_se, 9);
        sViewsWithIds.put(R.id.tv_size_image, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.con_image_details, 12);
        sViewsWithIds.put(R.id.con_screenshot, 13);
        sViewsWithIds.put(R.id.tv_screenshot, 14);
        sViewsWithIds.put(R.id.iv_se_screenshot, 15);
        sViewsWithIds.put(R.id.tv_size_image_screenshot, 16);
        sViewsWithIds.put(R.id.con_gif, 17);
        sViewsWithIds.put(R.id.tv_gif, 18);
        sViewsWithIds.put(R.id.iv_se_gif, 19);
        sViewsWithIds.put(R.id.tv_size_image_gif, 20);
        sViewsWithIds.put(R.id.con_image_big, 21);
        sViewsWithIds.put(R.id.tv_big, 22);
        sViewsWithIds.put(R.id.iv_se_big, 23);
        sViewsWithIds.put(R.id.tv_size_image_big, 24);
        sViewsWithIds.put(R.id.con_video, 25);
        sViewsWithIds.put(R.id.textView1, 26);
        sViewsWithIds.put(R.id.iv_se_video, 27);
        sViewsWithIds.put(R.id.tv_size_video, 28);
        sViewsWithIds.put(R.id.con_video_details, 29);
        sViewsWithIds.put(R.id.con_video_repeat, 30);
        sViewsWithIds.put(R.id.tv_video_repeat, 31);
        sViewsWithIds.put(R.id.iv_se_video_repeat, 32);
        sViewsWithIds.put(R.id.tv_size_video_repeat, 33);
        sViewsWithIds.put(R.id.con_video_big, 34);
        sViewsWithIds.put(R.id.tv_video_big, 35);
        sViewsWithIds.put(R.id.iv_se_video_big, 36);
        sViewsWithIds.put(R.id.tv_size_video_big, 37);
        sViewsWithIds.put(R.id.con_phone, 38);
        sViewsWithIds.put(R.id.textView2, 39);
        sViewsWithIds.put(R.id.iv_se_phone, 40);
        sViewsWithIds.put(R.id.tv_size_phone, 41);
        sViewsWithIds.put(R.id.con_phone_details, 42);
        sViewsWithIds.put(R.id.con_phone_null, 43);
        sViewsWithIds.put(R.id.tv_phone_null, 44);
        sViewsWithIds.put(R.id.iv_se_phone_null, 45);
        sViewsWithIds.put(R.id.tv_size_phone_null, 46);
        sViewsWithIds.put(R.id.con_calendar, 47);
        sViewsWithIds.put(R.id.textView3, 48);
        sViewsWithIds.put(R.id.iv_se_calendar, 49);
        sViewsWithIds.put(R.id.tv_size_calendar, 50);
        sViewsWithIds.put(R.id.con_calendar_details, 51);
        sViewsWithIds.put(R.id.con_calendar_beoverdue, 52);
        sViewsWithIds.put(R.id.tv_calendar_beoverdue, 53);
        sViewsWithIds.put(R.id.iv_se_calendar_beoverdue, 54);
        sViewsWithIds.put(R.id.tv_size_calendar_beoverdue, 55);
        // Adding a view with an id needs a new slot here, a larger count in both places that use
        // 57, and a matching argument in the constructor chain.
        sViewsWithIds.put(R.id.tv_delete, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept as a field so the include's parent container stays reachable, since it has no public
     * field of its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root tree once and returns an Object[57] filled according to sIncludes
     * and sViewsWithIds; the private constructor then unpacks it.
     */
    public ActivityClearBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because observable slot 0 is used for include6. Each cast
     * picks the index registered for that id; for example, conCalendar is bindings[47] because
     * con_calendar was put at 47. The order must follow the parent constructor's parameter order
     * exactly.
     */
    private ActivityClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            );
        // Registers the toolbar binding as a child, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.include6);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this container, which has no entry in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding for the same view
        // returns this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which also runs the toolbar's
        // bindings.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the null entry of the flag mapping, then invalidates the toolbar binding and
     * schedules a rebind. Because this is an assignment rather than an OR, it drops a pending 0x1;
     * no shown code reads that bit, and executeBindings clears every bit anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include6.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks include6 outside the lock. If either has work
     * pending, the answer is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to the nested toolbar binding, so both bindings run under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0 is ever registered, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude6((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1 and returns true, which asks the base class
     * to rebind. Any specific field id from the toolbar returns false.
     */
    private boolean onChangeInclude6(com.viterbi.common.databinding.ViewToolbarBinding Include6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the toolbar's bindings, so a change that arrives during that
     * run sets a bit again and is handled by a later pass. Nothing else is bound here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include6);
    }

    /**
     * Returns true for every variableId and stores nothing, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Include6
        flag 1 (0x2L): null
    flag mapping end*/
}
