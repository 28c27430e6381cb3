/*
 * Builds the chat group grid item binding. The constructor maps the inflated views into a 24-slot
 * array, passes them to the parent in its fixed argument order, tags the root and marks the
 * bindings dirty. The dirty-flag word, guarded by the object's lock, records a pending rebind
 * until executeBindings copies and clears it.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class LayoutSelChatGroupGridItemBindingImpl extends LayoutSelChatGroupGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows the put calls, not the field names. For example,
        // iv_user_image_three_1 is slot 15 while three_2 and three_3 are 13 and 14, so the
        // constructor passes bindings[15] as ivUserImageThree1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_profile_root, 1);
        sViewsWithIds.put(R.id.layout_one_profile, 2);
        sViewsWithIds.put(R.id.iv_user_image, 3);
        sViewsWithIds.put(R.id.layout_four_profile, 4);
        sViewsWithIds.put(R.id.iv_user_image_four_1, 5);
        sViewsWithIds.put(R.id.iv_user_image_four_2, 6);
        sViewsWithIds.put(R.id.iv_user_image_four_3, 7);
        sViewsWithIds.put(R.id.iv_user_image_four_4, 8);
        sViewsWithIds.put(R.id.layout_two_profile, 9);
        sViewsWithIds.put(R.id.iv_user_image_two_1, 10);
        sViewsWithIds.put(R.id.iv_user_image_two_2, 11);
        sViewsWithIds.put(R.id.layout_three_profile, 12);
        sViewsWithIds.put(R.id.iv_user_image_three_2, 13);
        sViewsWithIds.put(R.id.iv_user_image_three_3, 14);
        sViewsWithIds.put(R.id.iv_user_image_three_1, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
        sViewsWithIds.put(R.id.tv_unread_count, 17);
        sViewsWithIds.put(R.id.tv_group_title, 18);
        sViewsWithIds.put(R.id.tv_member_count, 19);
        sViewsWithIds.put(R.id.layout_chat_status, 20);
        sViewsWithIds.put(R.id.tv_last_msg, 21);
        sViewsWithIds.put(R.id.tv_msg_date, 22);
        sViewsWithIds.put(R.id.cb_select, 23);
    }

    public LayoutSelChatGroupGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the root slot 0 plus the 23 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutSelChatGroupGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or the constructor throws
        // ClassCastException. Slot 0, the untagged root, becomes layoutAdItemRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's tag, which is the same view as bindings[0], before setRootTag records
        // this binding on it.
        this.layoutAdItemRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialisers run before the constructor body, so the all-ones start value
                // is replaced by 0x2 when the constructor calls this method.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it on this call.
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
        // 6 is the binding variable id of "threadList"
        if (6 == variableId) {
            setThreadList((kr.co.welvirel.message.model.ThreadData) variable);
        }
        else {
            // Reports any other id as not handled, so the caller knows the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadList(@Nullable kr.co.welvirel.message.model.ThreadData ThreadList) {
        this.mThreadList = ThreadList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps an invalidateAll on another thread
            // from slipping between them; hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
