/*
 * Concrete binding for the chat grid item. It resolves each view listed in sViewsWithIds into one
 * array slot, passes those slots to the base constructor in parameter order, and tracks pending
 * work in a single dirty-flag word. Construction ends by marking the binding dirty and asking the
 * library to rebind. executeBindings later consumes the flags under the same lock that
 * invalidateAll and hasPendingBindings use. The only variable it accepts is threadList, and no
 * observable fields are registered.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class LayoutChatGridItemBindingImpl extends LayoutChatGridItemBinding {

    /**
     * No included layouts, so mapBindings only has direct views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 20 and the array has 21 entries. A new view needs an entry here, a
     * higher count in the mapBindings call, and its slot wired into the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.layout_chat_name, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        sViewsWithIds.put(R.id.tv_unread_count, 18);
        sViewsWithIds.put(R.id.tv_msg_date, 19);
        sViewsWithIds.put(R.id.tv_msg_time, 20);
    }

    /**
     * mapBindings walks the tree under root and puts each listed view into its slot, with root at
     * 0. For example, iv_user_image lands in slot 3 and is then cast to CornerRoundImageView for
     * ivUserImage.
     */
    public LayoutChatGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutChatGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in slot order. ivUserImageThree1 takes slot 15 while Three2 and
        // Three3 take 13 and 14, matching the map, and layoutAdItemRoot takes slot 0, the root
        // itself. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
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
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root's tag left over from the layout file. setRootTag then attaches this
        // binding to the root view so the library can find it from that view later.
        this.layoutAdItemRoot.setTag(null);

        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2 so the first pass has work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any nonzero value makes hasPendingBindings
                // return true until executeBindings clears the flags.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind lets the library run executeBindings on its own
        // schedule.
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
        // Returns false for any id other than threadList's, telling the caller this layout has no
        // such variable. For that id, a value that is not a ThreadData throws ClassCastException,
        // while null passes the cast.
        boolean variableSet = true;
        // variable id of threadList
        if (6 == variableId) {
            setThreadList((kr.co.welvirel.message.model.ThreadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadList(@Nullable kr.co.welvirel.message.model.ThreadData ThreadList) {
        // Stores the reference in the base field, where getThreadList reads it.
        this.mThreadList = ThreadList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observable fields registered, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags inside the lock. An invalidateAll that races with this call
        // is either consumed here or left for the next pass, and it is never lost. Afterwards
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * binding is returned to any caller.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
