/*
 * Supplies the concrete binding for fragment_mymine. It looks up each view with an id once, hands
 * them to the base class, and keeps a dirty-flag word that tracks whether a rebind is pending.
 * Construction maps the views, stores this binding on the root, and marks it dirty through
 * invalidateAll, which asks the library to schedule executeBindings. executeBindings only clears
 * the flags and writes to no view; setHandlers stores the fragment, but nothing here reads it.
 * Every read and write of the flag word happens under a lock on this.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;
import kr.co.welvirel.fragment.MyMineFragment;

/**
 * Only the handlers variable and the dirty flags live here; all view references sit in the base
 * class.
 */
public class FragmentMymineBindingImpl extends FragmentMymineBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the ids take slots 1 to 58.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads. For example,
        // btn_qr_vending goes to slot 1, and the constructor passes bindings[1] as the
        // btnQrVending argument.
        sViewsWithIds.put(R.id.btn_qr_vending, 1);
        sViewsWithIds.put(R.id.btn_qr, 2);
        sViewsWithIds.put(R.id.btn_cs, 3);
        sViewsWithIds.put(R.id.btn_user_set, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.layout_user_info, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_user_email, 8);
        sViewsWithIds.put(R.id.iv_user_image, 9);
        sViewsWithIds.put(R.id.layout_minecash, 10);
        sViewsWithIds.put(R.id.tv_cash_title, 11);
        sViewsWithIds.put(R.id.tv_cash, 12);
        sViewsWithIds.put(R.id.tv_cash_detail, 13);
        sViewsWithIds.put(R.id.tv_cash_present, 14);
        sViewsWithIds.put(R.id.tv_cash_divider, 15);
        sViewsWithIds.put(R.id.layout_shortcut, 16);
        sViewsWithIds.put(R.id.tv_shortcut_title, 17);
        sViewsWithIds.put(R.id.tv_mining_deposit, 18);
        sViewsWithIds.put(R.id.tv_next_gear, 19);
        sViewsWithIds.put(R.id.tv_hash_power, 20);
        sViewsWithIds.put(R.id.view_shortcut_gab, 21);
        sViewsWithIds.put(R.id.layout_button_point, 22);
        sViewsWithIds.put(R.id.iv_point, 23);
        sViewsWithIds.put(R.id.tv_point_title, 24);
        sViewsWithIds.put(R.id.layout_button_wallet, 25);
        sViewsWithIds.put(R.id.iv_wallet, 26);
        sViewsWithIds.put(R.id.tv_wallet_title, 27);
        sViewsWithIds.put(R.id.layout_button_store, 28);
        sViewsWithIds.put(R.id.iv_store, 29);
        sViewsWithIds.put(R.id.tv_store_title, 30);
        sViewsWithIds.put(R.id.layout_button_mining, 31);
        sViewsWithIds.put(R.id.iv_mining, 32);
        sViewsWithIds.put(R.id.tv_mining_title, 33);
        sViewsWithIds.put(R.id.layout_button_game, 34);
        sViewsWithIds.put(R.id.iv_game, 35);
        sViewsWithIds.put(R.id.tv_game_title, 36);
        sViewsWithIds.put(R.id.layout_button_gift, 37);
        sViewsWithIds.put(R.id.iv_gift, 38);
        sViewsWithIds.put(R.id.tv_gift_title, 39);
        sViewsWithIds.put(R.id.layout_button_swap_pay, 40);
        sViewsWithIds.put(R.id.iv_swap_pay, 41);
        sViewsWithIds.put(R.id.tv_swap_pay_title, 42);
        sViewsWithIds.put(R.id.layout_button_market, 43);
        sViewsWithIds.put(R.id.iv_market, 44);
        sViewsWithIds.put(R.id.tv_market_title, 45);
        sViewsWithIds.put(R.id.layout_button_pet_note, 46);
        sViewsWithIds.put(R.id.iv_pet_note, 47);
        sViewsWithIds.put(R.id.tv_pet_note, 48);
        sViewsWithIds.put(R.id.layout_button_receipt, 49);
        sViewsWithIds.put(R.id.iv_receipt, 50);
        sViewsWithIds.put(R.id.tv_receipt_title, 51);
        sViewsWithIds.put(R.id.layout_button_nton, 52);
        sViewsWithIds.put(R.id.iv_nton, 53);
        sViewsWithIds.put(R.id.tv_nton, 54);
        sViewsWithIds.put(R.id.layout_button_emoticon, 55);
        sViewsWithIds.put(R.id.iv_emoticon, 56);
        sViewsWithIds.put(R.id.tv_emoticon, 57);
        // The highest slot is 58, which is why the public constructor asks mapBindings for 59
        // entries.
        sViewsWithIds.put(R.id.layout_button_ads, 58);
    }

    /**
     * Maps root's view tree into a 59-slot array and hands it to the private constructor;
     * bindingComponent may be null.
     */
    public FragmentMymineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order, with slot 0
     * becoming layoutRoot. A slot whose id is not found in the tree stays null and is passed on as
     * null.
     */
    private FragmentMymineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[21]
            );
        // Clears the root layout's plain tag, which marked it during mapping, leaving it null.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view, so a later binding lookup from that view finds
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word rather than OR-ing into it. The field starts with all bits
                // set, and this call in the constructor replaces that with 0x2; 0x2 is the only
                // bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings for later rather than
        // running it here.
        requestRebind();
    }

    /**
     * Any nonzero flag word counts as pending; there are no child bindings, so nothing else is
     * checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id. Only id 8 is handled, by casting to MyMineFragment, so any
     * other object type passed with id 8 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHandlers((MyMineFragment) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, since
     * executeBindings reads no variable.
     */
    public void setHandlers(@Nullable MyMineFragment Handlers) {
        this.mHandlers = Handlers;
    }

    /**
     * No objects are observed (the local field count is 0), so no field change is acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flag word under the lock. An invalidateAll that runs afterwards sets
     * 0x2 again and requests a new pass; no view is written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
