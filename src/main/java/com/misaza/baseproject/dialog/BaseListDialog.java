package com.misaza.baseproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.ringtone.R;

/**
 * A dialog around one list (the RecyclerView R.id.recyclerView in getContentView). On create:
 * layout, window params (initDialowWindow), the adapter (createAdapterIfNoExist), initView, then
 * initData.
 */
public abstract class BaseListDialog extends Dialog {

    public BaseListDialog(Context context) {
        super(context, R.style.XLHalfTransparentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's layout params are dropped. Window size comes
        // from initDialowWindow instead.
        View view = LayoutInflater.from(getContext()).inflate(getContentView(), null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        initDialowWindow(params);
        // The changed params only take effect once they are set back on the window.
        window.setAttributes(params);
        // The layout must contain a RecyclerView with the id recyclerView, or this lookup gives
        // null.
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is bound before initView and initData, so both can use it.
        createAdapterIfNoExist().bindToRecyclerView(list);
        initView(view);
        // initData runs last, after views and adapter exist.
        initData();
    }

    protected abstract BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist();

    protected abstract int getContentView();

    /** Size, gravity and the like of the dialog's window. */
    protected abstract void initDialowWindow(WindowManager.LayoutParams params);

    protected abstract void initView(View view);

    /** Runs last, when the adapter exists. */
    protected abstract void initData();
}
