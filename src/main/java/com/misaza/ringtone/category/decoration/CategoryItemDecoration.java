/*
 * Gives each RecyclerView item equal left and right spacing and a top gap, with no bottom gap.
 * Adapter positions 0 to 2 get a separate header gap and later positions get the item gap. All
 * three values are read once from dimension resources in the constructor.
 */
package com.misaza.ringtone.category.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.ringtone.R;

public class CategoryItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpacing;
    private int sideSpacing;
    private int headerSpacing;

    public CategoryItemDecoration(Context context) {
        // getDimension returns pixels as a float, and the cast truncates toward zero, so 14.7
        // becomes 14.
        itemSpacing = (int) context.getResources().getDimension(R.dimen.main_spac_5);
        sideSpacing = (int) context.getResources().getDimension(R.dimen.main_spac_2);
        headerSpacing = (int) context.getResources().getDimension(R.dimen.main_spac_5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // the first three items form the top row
        outRect.top = parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) ==1|| parent.getChildAdapterPosition(view) ==2?headerSpacing:itemSpacing;
        // Items are separated only by the next item's top gap, so there is exactly one gap between
        // neighbours.
        outRect.bottom = 0;
        outRect.left = outRect.right = sideSpacing;
    }
}
