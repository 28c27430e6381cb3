/*
 * Adds 30 pixels of right offset to each RecyclerView item except the one at the adapter's last
 * position, so gaps appear only between neighbouring items.
 */
package kr.co.welvirel.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 리스트의 아이템 마진 (마지막 아이템 제외)
public class HorizontalListDecoration extends RecyclerView.ItemDecoration
{
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int pos = parent.getChildAdapterPosition(view);
        int lastPos = parent.getAdapter().getItemCount() - 1;
        if (pos != lastPos)
            outRect.right = 30;
    }
}
