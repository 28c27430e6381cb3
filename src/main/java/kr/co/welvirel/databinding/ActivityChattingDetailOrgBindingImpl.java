/*
 * Finishes the chat detail binding. A static table gives each of 25 view ids in
 * activity_chatting_detail_org a slot number, and the public constructor has mapBindings walk the
 * root into a 26-slot array. The private constructor then casts each slot to its widget type and
 * hands it to the parent constructor, with slot 0, the root itself, becoming layoutChatRoot. One
 * dirty-flag word, guarded by locking on the instance, records a pending rebind: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class ActivityChattingDetailOrgBindingImpl extends ActivityChattingDetailOrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example, R.id.et_input
        // maps to 10, and bindings[10] is cast to EditText and becomes etInput. Slots run 1 to 25
        // with no gaps, leaving 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background_image, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_activity_title, 3);
        sViewsWithIds.put(R.id.btn_option, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.layout_emoticon_viewer, 6);
        sViewsWithIds.put(R.id.iv_emoticon_viewer, 7);
        sViewsWithIds.put(R.id.iv_emoticon_close, 8);
        sViewsWithIds.put(R.id.iv_option_add, 9);
        sViewsWithIds.put(R.id.et_input, 10);
        sViewsWithIds.put(R.id.layout_button_send_msg, 11);
        sViewsWithIds.put(R.id.tv_message_send, 12);
        sViewsWithIds.put(R.id.iv_stt, 13);
        sViewsWithIds.put(R.id.layout_emoticon_container, 14);
        sViewsWithIds.put(R.id.iv_btn_pandagirl, 15);
        sViewsWithIds.put(R.id.iv_btn_mustela, 16);
        sViewsWithIds.put(R.id.iv_btn_seal, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.layout_option, 19);
        sViewsWithIds.put(R.id.layout_button_emoticon, 20);
        sViewsWithIds.put(R.id.layout_button_picture, 21);
        sViewsWithIds.put(R.id.layout_button_file, 22);
        sViewsWithIds.put(R.id.layout_button_camera, 23);
        sViewsWithIds.put(R.id.layout_button_mov, 24);
        sViewsWithIds.put(R.id.layout_button_contact, 25);
    }

    public ActivityChattingDetailOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slots 0 through 25, the largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityChattingDetailOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: btnBack is
        // slot 2, btnOption slot 4, etInput slot 10. The 0 is the count of observed local fields,
        // which fits the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ListView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.layoutChatRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass runs; this replaces the all-ones
        // starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: after invalidateAll the word is 0x2 and this returns true, and
            // after executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it goes to setHandlers. An object of another type
        // makes the cast throw ClassCastException, while null passes through. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (8 == variableId) {
            setHandlers((kr.co.welvirel.activity.ChatDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable kr.co.welvirel.activity.ChatDetailActivity Handlers) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind, since no view
        // here is updated from it.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll running on
            // another thread is either seen here or kept for the next pass; the copy is not used
            // further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
