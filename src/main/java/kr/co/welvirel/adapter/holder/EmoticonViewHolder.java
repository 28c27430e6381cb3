/*
 * Holds one RecyclerView row and binds its view with data binding at construction, exposing the
 * generated binding so an adapter can fill the row directly.
 */
package kr.co.welvirel.adapter.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.welvirel.databinding.EmoticonViewHolderBinding;

public class EmoticonViewHolder extends RecyclerView.ViewHolder
{
    public EmoticonViewHolderBinding mBinding;

    public EmoticonViewHolder(View itemView)
    {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }
}
