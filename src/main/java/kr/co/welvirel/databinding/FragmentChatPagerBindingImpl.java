/*
 * Concrete binding for fragment_chat_pager. A static table maps seven view ids to slots 1–7, and
 * mapBindings fills an eight-slot array. Those slots, together with slot 0 (the root), go to the
 * parent constructor, so no private root field is kept here. An instance-locked dirty-flag word
 * tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * takes and clears it. setHandlers only stores its argument.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ChatPagerFragment;

public class FragmentChatPagerBindingImpl extends FragmentChatPagerBinding  {

    /**
     * Null tells mapBindings there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings array indexes. For example, view_pager_chat lands at index 6 and
     * is passed on as viewPagerChat, and iv_list_type_chat lands at index 7 as ivListTypeChat.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_chat_title, 1);
        sViewsWithIds.put(R.id.btn_create_chat, 2);
        sViewsWithIds.put(R.id.btn_user_find, 3);
        sViewsWithIds.put(R.id.btn_user_set, 4);
        sViewsWithIds.put(R.id.tab_layout_chat, 5);
        sViewsWithIds.put(R.id.view_pager_chat, 6);
        sViewsWithIds.put(R.id.iv_list_type_chat, 7);
    }

    public FragmentChatPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is slot 0 for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order: btnCreateChat comes from slot 2, btnUserSet
     * from slot 4, and layoutRoot from slot 0.
     */
    private FragmentChatPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TabLayout) bindings[5]
            , (TextView) bindings[1]
            , (ViewPager) bindings[6]
            );
        // The root's tag is cleared through layoutRoot, since the parent already holds the root
        // view; setRootTag then stores this binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Called last so the first requested rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones initial value, with one bit,
                // so hasPendingBindings reports true until executeBindings clears it.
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
        // Any id other than the one handled returns false, telling the caller this binding has no
        // such variable.
        boolean variableSet = true;
        // 8: handlers
        if (8 == variableId) {
            setHandlers((ChatPagerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable ChatPagerFragment Handlers) {
        // Only stores the handler; it sets no dirty bit and requests no rebind.
        this.mHandlers = Handlers;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock shared with invalidateAll, so a concurrent
        // invalidation is either consumed or left pending; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, consistent with the zero local field count.
        return false;
    }

    /**
     * Starts as all ones and is overwritten by invalidateAll once the constructor body runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
