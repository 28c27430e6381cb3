/*
 * Binds a chat screen layout whose root RelativeLayout holds a container that includes the
 * layout_chat_list_item layout. The constructor maps the inflated view tree into an 11-slot array,
 * using sIncludes and sViewsWithIds to decide which view lands in which slot. It passes those
 * slots to the parent constructor and then marks everything dirty. The thread-list and handler
 * setters only store their values, and executeBindings clears the flags and forwards the rebind to
 * the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * the included binding, so parent and child stay in step.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kr.co.welvirel.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the layout_chatme container, takes an include of layout_chat_list_item, and the
        // binding for that include is placed in slot 2 of the 11-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_chat_list_item"}, new int[]{2}, new int[]{R.layout.layout_chat_list_item});
        // Maps the remaining view ids to slots 3 to 10, since slots 0, 1 and 2 are already taken
        // by the root, the container and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_gradient, 3);
        sViewsWithIds.put(R.id.tv_chatme_title, 4);
        sViewsWithIds.put(R.id.rl_header, 5);
        sViewsWithIds.put(R.id.tv_block_count, 6);
        sViewsWithIds.put(R.id.ib_sort_list, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.btn_scroll_top, 9);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 given to mapBindings must match the array the private constructor reads, which
        // uses indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, slot 0, which tracks the included
        // binding so that its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (kr.co.welvirel.databinding.LayoutChatListItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Tags on the bound container and the root are cleared after mapping, and setRootTag then
        // attaches this binding to the root view.
        this.layoutChatme.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits with the single 0x8 bit;
                // any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its own bindings are scheduled along
        // with this one.
        layoutChatmeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutChatmeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is routed to setThreadList and id 8 to setHandlers, and any other id
        // returns false. An object of the wrong type for a matching id throws ClassCastException.
        if (5 == variableId) {
            setThreadList((java.util.List<kr.co.welvirel.message.model.ThreadData>) variable);
        }
        else if (8 == variableId) {
            setHandlers((kr.co.welvirel.fragment.ChatFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreadList(@Nullable java.util.List<kr.co.welvirel.message.model.ThreadData> ThreadList) {
        // Only stores the reference here; no dirty bit is set and no rebind is requested.
        this.mThreadList = ThreadList;
    }
    @Override
    public void setHandlers(@Nullable kr.co.welvirel.fragment.ChatFragment Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it observes data over the same
        // lifetime as this one.
        layoutChatmeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChatmeList((kr.co.welvirel.databinding.LayoutChatListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChatmeList(kr.co.welvirel.databinding.LayoutChatListItemBinding LayoutChatmeList, int fieldId) {
        // A change reported with field id 0 sets dirty bit 0x1 and returns true so that a rebind
        // follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means that a change arriving during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout; this binding itself writes no view
        // values.
        executeBindingsOn(layoutChatmeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
