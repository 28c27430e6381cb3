/*
 * Implements the abstract binding for activity_qna_list. A static table maps each view id to a
 * slot number. The constructor has mapBindings walk the view tree once into a 25-slot array and
 * hands the slots to the parent constructor in field order. Pending work is tracked in
 * mDirtyFlags, and every read or write of it synchronizes on the binding: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. A handler given through setVariable
 * or setHandlers is only stored.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.activity_qna_list. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class ActivityQnaListBindingImpl extends ActivityQnaListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings fills, and slot 0 is the root,
        // so ids start at 1. For example, R.id.btn_confirm maps to 24, so bindings[24] becomes
        // btnConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tv_content_title, 5);
        sViewsWithIds.put(R.id.tv_file_list_title, 6);
        sViewsWithIds.put(R.id.tv_type_title, 7);
        sViewsWithIds.put(R.id.et_qna_message, 8);
        sViewsWithIds.put(R.id.layout_add_qna, 9);
        sViewsWithIds.put(R.id.layout_container, 10);
        sViewsWithIds.put(R.id.layout_list_container, 11);
        sViewsWithIds.put(R.id.layout_qna_content, 12);
        sViewsWithIds.put(R.id.layout_qna_message, 13);
        sViewsWithIds.put(R.id.layout_qna_type, 14);
        sViewsWithIds.put(R.id.layout_select_root, 15);
        sViewsWithIds.put(R.id.sn_type, 16);
        sViewsWithIds.put(R.id.view_gradient, 17);
        sViewsWithIds.put(R.id.view_qna_list_sel, 18);
        sViewsWithIds.put(R.id.view_qna_sel, 19);
        sViewsWithIds.put(R.id.view_type, 20);
        sViewsWithIds.put(R.id.btn_file_add, 21);
        sViewsWithIds.put(R.id.btn_qna, 22);
        sViewsWithIds.put(R.id.btn_qna_list, 23);
        sViewsWithIds.put(R.id.btn_confirm, 24);
    }

    public ActivityQnaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: slot 0 for the root plus the 24 slots in sViewsWithIds. Adding a
        // slot past 24 needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityQnaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which fits onFieldChange always returning false. Each cast reads
        // the slot assigned in sViewsWithIds, and bindings[0], the root, becomes layoutRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (kr.co.welvirel.ui.CustomScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clears the root view's tag, then setRootTag records this binding on the root so it can
        // be looked up from that view again.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so this write cannot
        // interleave with their read or clear. It replaces the all-ones starting value with a
        // single bit; both values are nonzero, so hasPendingBindings reports true either way.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so the result stays true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it goes to setHandlers. Any other id returns false
        // so the caller knows this layout has no such variable. A non-null object of another type
        // under id 8 makes the cast throw ClassCastException.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.QnAActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable kr.co.welvirel.activity.QnAActivity Handlers) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidateAll that runs afterwards
        // sets new bits and calls requestRebind, so its request is not lost to this clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
