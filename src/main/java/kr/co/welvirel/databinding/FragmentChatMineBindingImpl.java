/*
 * Concrete binding for fragment_chat_mine. A static table maps seven view ids to slots 1–7, and
 * the constructor has mapBindings collect the views into an eight-slot array. Slots 1–7 go to the
 * parent constructor and slot 0, the root RelativeLayout, is kept here. A dirty-flag word guarded
 * by the instance lock records pending work: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings takes and clears it. The two variable setters only store their values and
 * set no flag.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.ChatMineFragment;
import kr.co.welvirel.message.model.ThreadData;

public class FragmentChatMineBindingImpl extends FragmentChatMineBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the bindings array. For example, the view with
     * id recycler_view lands at index 5 and is passed on as recyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_gradient, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.tv_block_count, 3);
        sViewsWithIds.put(R.id.ib_sort_list, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.btn_scroll_top, 6);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 7);
    }
    /**
     * Filled from index 0, which is not in the id table and holds the layout root.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentChatMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is slot 0 plus the seven ids in the table; any index above 7 would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. btnScrollBottom
     * comes from slot 7 and btnScrollTop from slot 6, and because both are ImageView a swap would
     * still compile.
     */
    private FragmentChatMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (Button) bindings[4]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the data binding layout put on the root; setRootTag then stores this
        // binding on the root view so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones initial value, with one bit,
                // so hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Any id other than the two handled returns false, which lets the caller tell that this
        // binding has no such variable.
        boolean variableSet = true;
        // 8: handlers, 5: threadList
        if (8 == variableId) {
            setHandlers((ChatMineFragment) variable);
        }
        else if (5 == variableId) {
            setThreadList((List<ThreadData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable ChatMineFragment Handlers) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mHandlers = Handlers;
    }
    @Override
    public void setThreadList(@Nullable List<ThreadData> ThreadList) {
        this.mThreadList = ThreadList;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the same lock as invalidateAll, so an invalidation
        // either lands before the copy or stays pending; no view is written from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, matching the zero local field
        // count given to the parent.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it right after field
     * initialization.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
