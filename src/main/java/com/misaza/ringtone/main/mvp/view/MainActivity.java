/*
 * Main screen activity that hosts four tab fragments in one container and switches between them
 * from a bottom navigation bar. initData sets up the window and the bar, shows the current tab and
 * records a launch through the presenter, which Dagger supplies via setupActivityComponent. Tabs
 * are kept by tag and hidden rather than removed, so each fragment is created once while the
 * FragmentManager holds it. It also forwards activity results to the rank fragment's contact-pick
 * handler, turns a denied storage permission into a dialog pointing to app settings, and needs a
 * second back press within two seconds to close.
 */
package com.misaza.ringtone.main.mvp.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.mvp.activity.BaseExtendableActivity;
import com.misaza.ringtone.R;
import com.misaza.ringtone.base.contract.ContractView;
import com.misaza.ringtone.main.component.DaggerMainComponent;
import com.misaza.ringtone.main.module.MainModule;
import com.misaza.ringtone.home.mvp.view.frag.HomeFragment;
import com.misaza.ringtone.kind.mvp.view.farg.KindFragment;
import com.misaza.ringtone.main.mvp.presenter.MainPresenter;
import com.misaza.ringtone.rank.mvp.view.frag.RankExtFragment;
import com.misaza.ringtone.rank.mvp.view.frag.RingtoneRankFragment;
import com.misaza.ringtone.userCenter.mvp.view.UserCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseExtendableActivity<MainPresenter> implements ContractView, BottomNavigationView.OnNavigationItemSelectedListener
{
    /**
     * Time in milliseconds of the last back press that showed the exit tip; because it starts at
     * 0, the first press always shows the tip.
     */
    private long lastBackPressedTime;

    private FragmentManager          fragmentManager;
    /**
     * One tag per tab index 0 to 3; the order must match createFragment and the navigation item
     * switch, since the same index picks both the tag and the fragment type.
     */
    private List<String>             fragmentTags = Arrays.asList("home_fragment", "kind_fragment", "rank_fragment", "personal_fragment");
    private int                      currentTab   = 0;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.navigationView)
    BottomNavigationView            navigationView;
    @BindView(R.id.cutButton)
    FloatingActionButton cutButton;
    @BindView(R.id.fromVideoButton)
    FloatingActionButton fromVideoButton;

    public static void start(Context context)
    {
        Intent intent = new Intent(context, MainActivity.class);
        // Needed when context is not an activity, since Android rejects starting an activity from
        // such a context without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void handleIntent(Intent intent)
    {
    }

    /**
     * Builds a new fragment for a tab index; any index other than 0 to 3 gives null.
     */
    private Fragment createFragment(int index)
    {
        switch (index)
        {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return KindFragment.newInstance();
            case 2:
                return RankExtFragment.newInstance();
            case 3:
                return UserCenterFragment.newInstance();
        }
        return null;
    }

    /**
     * Reuses the fragment already registered under the tab's tag or builds a new one, hides every
     * added tab fragment, then shows the chosen one if it was added before or adds it with its
     * tag. E.g. the first switch from 0 to 2 hides home and adds the rank fragment under
     * rank_fragment, and a later switch back only hides rank and shows home. fragmentTags.get
     * throws for an index outside 0 to 3, and fragmentManager must already be set.
     */
    public void showTab(int index)
    {
        currentTab = index;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags.get(index));
        if (fragment == null)
        {
            fragment = createFragment(index);
        }
        //先隐藏所有的fragment
        for (String tag : fragmentTags)
        {
            Fragment f = fragmentManager.findFragmentByTag(tag);
            // hide applies only to fragments already in the manager, so fragments that were never
            // added are skipped.
            if (f != null && f.isAdded())
            {
                transaction.hide(f);
            }
        }
        //再判断要显示的哪个，并作相应的处理
        if (fragment.isAdded())
        {
            transaction.show(fragment);
        } else
        {
            transaction.add(R.id.fragment, fragment, fragmentTags.get(index));
        }
        // Allows the switch even after the activity state was saved, where commit would throw;
        // such a change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        // Maps each menu item to its tab index; returning true, also for unknown ids, keeps the
        // tapped item shown as selected.
        switch (item.getItemId())
        {
            case R.id.navigationHome:
                showTab(0);
                return true;
            case R.id.navigationKind:
                showTab(1);
                return true;
            case R.id.navigationBanger:
                showTab(2);
                return true;
            case R.id.navigationMine:
                showTab(3);
                return true;
        }
        return true;
    }

    @Override
    public Activity getActivity()
    {
        return this;
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public void hideLoading()
    {
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // Draws the layout under a transparent status bar on API 21 and up; older versions keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // A null tint list makes the bar draw icons in their own colors instead of tinting them.
        navigationView.setItemIconTintList(null);
        navigationView.setLabelVisibilityMode(1);
        navigationView.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        // Must be set before showTab, which uses it.
        fragmentManager = getSupportFragmentManager();
        showTab(currentTab);
        handleIntent(getIntent());
        // Counts a launch each time initData runs, which may open the rating dialog.
        mPresenter.recordLaunch();

        cutButton.setOnClickListener(v -> {});
        fromVideoButton.setOnClickListener(v -> {});
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_main;
    }

    @Override
    public void killMyself()
    {
    }


    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        // Every result, whatever its request or result code, is first offered to the rank
        // fragment's static handler, which receives only the request code and the data.
        RingtoneRankFragment.handleContactPickResult(this, requestCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // Example: with the last press at 0 and now at 10000 ms, 10000 > 2000, so the tip shows
        // and 10000 is stored; a press at 11500 gives 1500 and finishes. A gap of exactly 2000
        // also finishes.
        if (System.currentTimeMillis() - lastBackPressedTime > 2000)
        {
            showMessage(getString(R.string.exit_app_tips));
            lastBackPressedTime = System.currentTimeMillis();
        } else
        {
            finish();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 is treated as the storage permission request; an empty result, as when
        // the request is interrupted, counts as denied.
        if (requestCode == 2)
        {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            {
                showNoPermissonDialog("缺少存储铃声的权限", "应用需要读取存储的权限才能下载并设置铃声");
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }


    @Override
    protected void receiveEvent(BaseEvent event)
    {
        super.receiveEvent(event);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        // Builds the main Dagger component with this activity passed to MainModule and injects
        // this activity, which must happen before initData uses mPresenter.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public void showLoading()
    {
    }


    @Override
    public void showMessage(@NonNull String message)
    {
        ToastUtils.showShort(message);
    }

    /**
     * The negative button only closes the dialog; the positive one opens this app's details page
     * in system settings through a package: URI so the user can grant the permission.
     */
    public void showNoPermissonDialog(String title, String content)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
               .setMessage(content)
               .setNegativeButton("取消", new DialogInterface.OnClickListener()
               {
                   @Override
                   public void onClick(DialogInterface dialog, int which)
                   {
                       dialog.dismiss();
                   }
               })
               .setPositiveButton("去设置", new DialogInterface.OnClickListener()
               {
                   @Override
                   public void onClick(DialogInterface dialog, int which)
                   {
                       Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                       intent.setData(Uri.parse("package:" + getPackageName()));
                       startActivity(intent);
                       dialog.cancel();
                   }
               });
        builder.create().show();
    }


    @Override
    public void viewClick(View v)
    {

    }

}
