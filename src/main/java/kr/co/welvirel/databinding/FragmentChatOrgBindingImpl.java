/*
 * Concrete binding for fragment_chat_org. A static table maps eleven view ids to slots 1–11, and
 * the constructor has mapBindings fill a twelve-slot array. Those slots go to the parent
 * constructor and slot 0, the root RelativeLayout, is kept here. An instance-locked dirty-flag
 * word tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings takes and clears it. setHandlers only stores its argument.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ChatFragmentOrg;
import kr.co.welvirel.ui.CustomScrollView;

public class FragmentChatOrgBindingImpl extends FragmentChatOrgBinding  {

    /**
     * Null tells mapBindings there are no included layouts to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, tv_tab_left lands at index
     * 8 and becomes tvTabLeft, and scroll_view lands at index 10 and becomes scrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_user_find, 1);
        sViewsWithIds.put(R.id.btn_language, 2);
        sViewsWithIds.put(R.id.btn_create_chat, 3);
        sViewsWithIds.put(R.id.tv_button_normal, 4);
        sViewsWithIds.put(R.id.tv_button_ad, 5);
        sViewsWithIds.put(R.id.list_view, 6);
        sViewsWithIds.put(R.id.layout_ad_root, 7);
        sViewsWithIds.put(R.id.tv_tab_left, 8);
        sViewsWithIds.put(R.id.tv_tab_right, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.layout_ad_list_container, 11);
    }
    /**
     * Taken from index 0, which has no entry in the id table and holds the layout root.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentChatOrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is slot 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order rather than slot order: btnCreateChat comes
     * from slot 3, btnUserFind from slot 1, and layoutAdListContainer from slot 11.
     */
    private FragmentChatOrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (ListView) bindings[6]
            , (CustomScrollView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the data binding layout put on the root; setRootTag then stores this
        // binding on the root so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones initial value, with a single
                // bit, so hasPendingBindings stays true until executeBindings runs.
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
        // Any id other than the one handled returns false, so the caller can tell that this
        // binding lacks that variable.
        boolean variableSet = true;
        // 8: handlers
        if (8 == variableId) {
            setHandlers((ChatFragmentOrg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable ChatFragmentOrg Handlers) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.mHandlers = Handlers;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock that invalidateAll uses, so a concurrent
        // invalidation is either consumed here or left pending; no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, matching the zero local field count passed
        // to the parent.
        return false;
    }

    /**
     * Starts as all ones; invalidateAll in the constructor overwrites it once field initialization
     * is done.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
