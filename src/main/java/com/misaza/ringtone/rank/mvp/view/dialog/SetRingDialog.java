/*
 * Bottom-anchored, full-width dialog listing ring names. Tapping a name reports it to an optional
 * listener and closes the dialog, while the cancel view closes it without reporting. The list is
 * handed to the adapter in initData and also sets the window height, picked from fixed dimensions
 * for one to four entries.
 */
package com.misaza.ringtone.rank.mvp.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.baseproject.dialog.BaseListDialog;
import com.misaza.ringtone.R;
import com.misaza.ringtone.rank.mvp.view.adapter.DialogSetRingListAdapter;

import java.util.List;

public class SetRingDialog extends BaseListDialog {
    private OnRingSelectedListener listener;
    /**
     * Must not be null, because the window setup reads its size.
     */
    private List<String> ringNames;

    public SetRingDialog(Context context, List<String> list) {
        super(context);
        this.ringNames = list;
    }

    public void setOnRingSelectedListener(OnRingSelectedListener listener) {
        this.listener = listener;
    }

    private DialogSetRingListAdapter adapter;

    @Override
    protected BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        adapter = new DialogSetRingListAdapter(R.layout.dialog_set_ring_item, new DialogSetRingListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String ringName) {
                if (listener != null) {
                    listener.onRingSelected(ringName);
                }
                dismiss();
            }
        });
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_set_ring;
    }

    @Override
    protected void initData() {
        // adapter is assigned only in createAdapterIfNoExist, so that method must have run before
        // this one.
        adapter.setNewData(ringNames);
    }

    @Override
    protected void initDialowWindow(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, two names pick set_ring_dialog_2_height; an empty list or five or more
        // names leave the height as the incoming params had it.
        if (ringNames.size() == 4) {
            params.height = com.jess.arms.utils.ArmsUtils.getDimens(getContext(), R.dimen.set_ring_dialog_4_height);
        } else if (ringNames.size() == 3) {
            params.height = com.jess.arms.utils.ArmsUtils.getDimens(getContext(), R.dimen.set_ring_dialog_3_height);
        } else if (ringNames.size() == 2) {
            params.height = com.jess.arms.utils.ArmsUtils.getDimens(getContext(), R.dimen.set_ring_dialog_2_height);
        } else if (ringNames.size() == 1) {
            params.height = com.jess.arms.utils.ArmsUtils.getDimens(getContext(), R.dimen.set_ring_dialog_1_height);
        }
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void initView(View view) {
        // Cancel dismisses without calling the listener.
        findViewById(R.id.set_ring_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnRingSelectedListener {
        void onRingSelected(String ringName);
    }
}
