/*
 * Builds the chat list item binding by walking the inflated view tree once, guided by the id table
 * below, and passing the views it finds to the parent constructor. After construction the only
 * changing state is mDirtyFlags, guarded by this object's lock. invalidateAll raises it,
 * hasPendingBindings tests it and executeBindings clears it. A thread list can arrive through
 * setVariable or setThreadList, but it is only kept in mThreadList and nothing here reads it back.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.layout_chat_list_item_test. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class LayoutChatListItemTestBindingImpl extends LayoutChatListItemTestBinding {

    /**
     * Null, so mapBindings resolves no included layouts while it walks the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids fill slots 1 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_title, 1);
        sViewsWithIds.put(R.id.tv_last_date, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_unread_count, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.iv_user_image, 6);
        sViewsWithIds.put(R.id.iv_user_image_four_1, 7);
        sViewsWithIds.put(R.id.iv_user_image_four_2, 8);
        sViewsWithIds.put(R.id.iv_user_image_four_3, 9);
        sViewsWithIds.put(R.id.iv_user_image_four_4, 10);
        sViewsWithIds.put(R.id.iv_user_image_three_1, 11);
        sViewsWithIds.put(R.id.iv_user_image_three_2, 12);
        sViewsWithIds.put(R.id.iv_user_image_three_3, 13);
        sViewsWithIds.put(R.id.iv_user_image_two_1, 14);
        sViewsWithIds.put(R.id.iv_user_image_two_2, 15);
        sViewsWithIds.put(R.id.layout_ad_item_root, 16);
        sViewsWithIds.put(R.id.layout_four_profile, 17);
        sViewsWithIds.put(R.id.layout_one_profile, 18);
        sViewsWithIds.put(R.id.layout_three_profile, 19);
        sViewsWithIds.put(R.id.layout_two_profile, 20);
    }

    public LayoutChatListItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 21 slots: the root in slot 0 plus the 20 ids. If an id in the table is absent
        // from the inflated tree, its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutChatListItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // R.id.iv_user_image sits in slot 6 yet is the first view passed, and the root in slot 0
        // is the fourteenth. Each cast requires the view under that id to have the named type, or
        // ClassCastException is thrown here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[6]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[7]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[8]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[9]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[10]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[11]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[12]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[13]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[14]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the view tag on layoutRoot, and setRootTag then stores this binding on root so
        // the binding can be found from the view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules a pass, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so this write cannot
        // interleave with the read-and-reset in executeBindings. requestRebind runs after the lock
        // is released.
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false and leaves mThreadList unchanged. A
        // value that is not a ThreadData fails the cast with ClassCastException, while null passes
        // and clears the stored list.
        if (6 == variableId) {
            setThreadList((kr.co.welvirel.message.model.ThreadData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThreadList(@Nullable kr.co.welvirel.message.model.ThreadData ThreadList) {
        // Stores the reference and nothing else. No flag is raised and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mThreadList = ThreadList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can arrive, and false tells the
        // base class not to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. After this, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
