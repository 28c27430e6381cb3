/*
 * Builds the binding for a chat list row with a selection checkbox. One tree walk fills 24 slots,
 * which are cast and passed to the base class as image views, profile group layouts and text
 * labels. The only variable is a ThreadData, accepted by setVariable under id 6 and stored in
 * mThreadList. Dirty state lives in mDirtyFlags: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it. Storing the thread data leaves it untouched.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

/**
 * Concrete binding of R.layout.layout_sel_chat_list_item. It maps the views once; variables are only stored, so
 * executeBindings writes nothing to the views.
 */
public class LayoutSelChatListItemBindingImpl extends LayoutSelChatListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings that there are no included layouts to resolve.
        sIncludes = null;
        // Ids take slots 1 to 23. The root takes slot 0 through its tag, not through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_title, 1);
        sViewsWithIds.put(R.id.tv_last_date, 2);
        sViewsWithIds.put(R.id.tv_member_count, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_unread_count, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.cb_select, 7);
        sViewsWithIds.put(R.id.iv_security, 8);
        sViewsWithIds.put(R.id.iv_user_image, 9);
        sViewsWithIds.put(R.id.iv_user_image_four_1, 10);
        sViewsWithIds.put(R.id.iv_user_image_four_2, 11);
        sViewsWithIds.put(R.id.iv_user_image_four_3, 12);
        sViewsWithIds.put(R.id.iv_user_image_four_4, 13);
        sViewsWithIds.put(R.id.iv_user_image_three_1, 14);
        sViewsWithIds.put(R.id.iv_user_image_three_2, 15);
        sViewsWithIds.put(R.id.iv_user_image_three_3, 16);
        sViewsWithIds.put(R.id.iv_user_image_two_1, 17);
        sViewsWithIds.put(R.id.iv_user_image_two_2, 18);
        sViewsWithIds.put(R.id.layout_ad_item_root, 19);
        sViewsWithIds.put(R.id.layout_four_profile, 20);
        sViewsWithIds.put(R.id.layout_one_profile, 21);
        sViewsWithIds.put(R.id.layout_three_profile, 22);
        sViewsWithIds.put(R.id.layout_two_profile, 23);
    }

    public LayoutSelChatListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is slot 0 for the root plus the 23 ids mapped above, so adding an id to the map means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutSelChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. Arguments follow the base constructor's order rather than slot
        // order. For example, slot 7 (cb_select) comes first, and slot 0, the root LinearLayout,
        // is the sixteenth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's marker tag is cleared once the tree walk has used it. setRootTag then
        // attaches this binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Construction ends with a pending rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set. Any nonzero value counts as pending, so hasPendingBindings does
            // not depend on which bit it is.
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
        // Only variable id 6 is accepted. It is a variable id, unrelated to slot 6 in the id map.
        // A value of another type throws ClassCastException, while null passes the cast and is
        // stored as null.
        if (6 == variableId) {
            setThreadList((kr.co.welvirel.message.model.ThreadData) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this binding.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only keeps the reference. No dirty bit is set, no rebind is requested and executeBindings
     * reads nothing from it, so setting it leaves every view as it was.
     */
    @Override
    public void setThreadList(@Nullable kr.co.welvirel.message.model.ThreadData ThreadList) {
        this.mThreadList = ThreadList;
    }

    /**
     * Returns false because nothing is observed; the base was given a local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock that invalidateAll also takes keeps a concurrent
        // invalidate from being lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
