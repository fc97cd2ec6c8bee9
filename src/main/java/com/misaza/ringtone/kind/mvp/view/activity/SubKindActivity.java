/*
 * Shows one ringtone ranking for a chosen kind. start() packs type, key and name into an Intent,
 * and initData reads them back. initData then puts a RingtoneRankFragment built from type and key
 * into frame_container and shows the name in the toolbar. The activity also serves as the
 * presenter's view: it shows a lazily created ProgressDialog, shows messages as short toasts, and
 * passes activity results to RingtoneRankFragment's contact-pick handler. setupActivityComponent
 * builds the injection component from the AppComponent and this view.
 */
package com.misaza.ringtone.kind.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.misaza.baseproject.mvp.activity.BaseExtendableActivity;
import com.misaza.baseproject.widget.ProgressDialog;
import com.misaza.ringtone.R;
import com.misaza.ringtone.kind.di.component.SubKindComponent;
import com.misaza.ringtone.kind.di.component.SubKindComponentImpl;
import com.misaza.ringtone.category.mvp.CategoryView;
import com.misaza.ringtone.kind.mvp.presenter.SubKindPresenter;
import com.misaza.ringtone.rank.mvp.view.frag.RingtoneRankFragment;
import com.jess.arms.di.component.AppComponent;

public class SubKindActivity extends BaseExtendableActivity<SubKindPresenter> implements CategoryView {
    protected FragmentManager fragmentManager;
    ProgressDialog progressDialog;
    /**
     * Comes from the "type" extra. KindFragment sends 1 when key is a keyword and 0 when key is an
     * index id.
     */
    private int type;
    /**
     * Either a search keyword or an index id, depending on type.
     */
    private String key;

    private String kindName;

    @BindView(R.id.toolbar_back) RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_left_img) ImageView toolbarLeftImg;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;


    public SubKindActivity() {
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * The extra names "type", "key" and "name" must match the ones initData reads, or the activity
     * gets -1 and null values.
     */
    public static void start(Context context,int type,String key,String name){
        Intent intent= new Intent(context,SubKindActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("key",key);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Cancels the dialog only while it is showing, but always drops the reference, so the next
        // showLoading creates a fresh dialog.
        if (progressDialog != null&&progressDialog.isShowing()){
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Becomes -1 when the Intent has no "type" extra.
        type=getIntent().getIntExtra("type",-1);
        key=getIntent().getStringExtra("key");
        kindName=getIntent().getStringExtra("name");
        // The "subKind" tag names the only fragment kept in frame_container.
        replaceFragment(RingtoneRankFragment.newInstanceWithKey(4,type,key),"subKind");
        toolbarTitle.setText(kindName);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_category;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to the contact-pick handler whatever its resultCode, and this happens
        // before the superclass sees it.
        RingtoneRankFragment.handleContactPickResult(this,requestCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancels any dialog still on screen before the activity goes away.
        hideLoading();
        fragmentManager=null;
        super.onDestroy();
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the title again on each resume from the kindName read in initData.
        toolbarTitle.setText(kindName);
    }

    protected void replaceFragment(Fragment fragment, String tag) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_container, fragment, tag);
        // commitAllowingStateLoss lets the replace run even after the state has been saved, but
        // the change may then be missing after a restore.
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this view before build(). inject then fills
        // the presenter.
        SubKindComponent.SubKindBuilder builder = SubKindComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // Reuses an existing dialog and shows it only when it is hidden, so repeated calls still
        // give a single dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
