/*
 * Shows a ranked, refreshable list of ringtones and lets the user play, download, set or share
 * entries. Download and set are gated by a use counter stored in SpStorage under
 * "ringtoneUseableCountKey", which a rewarded video ad refills. Both actions poll
 * VideoCacheManager on an RxJava interval until the item's audio URL is cached, sharing
 * pollDisposable and pollCount, so starting one cancels any running poll. Once set-polling finds
 * the file, a type dialog picks ringtone, notification, alarm or contact, and results appear in a
 * NativeAdDialog. Dagger injects the presenter, and initData configures it from the factory
 * arguments, starts the first load and prepares the reward ad.
 */
package com.misaza.ringtone.rank.mvp.view.frag;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.basefram.eventbus.EventBusUtil;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.fragment.BaseRefreshFragment;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;
import com.misaza.baseproject.widget.ProgressDialog;
import com.misaza.ringtone.R;
import com.misaza.ringtone.ads.AdHelper;
import com.misaza.ringtone.ads.RewardAdListener;
import com.misaza.ringtone.ads.RewardVideoAdLoader;
import com.misaza.ringtone.bean.RingtoneInfo;
import com.misaza.ringtone.category.decoration.CategoryItemDecoration;
import com.misaza.ringtone.helper.RingtoneHistory;
import com.misaza.ringtone.helper.RingtoneSetter;
import com.misaza.ringtone.helper.cache.VideoCacheManager;
import com.misaza.ringtone.rank.di.component.DaggerRankComponent;
import com.misaza.ringtone.rank.di.module.RankViewModule;
import com.misaza.ringtone.rank.mvp.contract.RankView;
import com.misaza.ringtone.rank.mvp.presenter.RankPresenter;
import com.misaza.ringtone.rank.mvp.view.adapter.RankAdapter;
import com.misaza.ringtone.rank.mvp.view.dialog.NativeAdDialog;
import com.misaza.ringtone.rank.mvp.view.dialog.SetRingDialog;
import com.misaza.ringtone.splash.CommonWebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.yuan.storage.SpStorage;

import gdut.bsx.share2.Share2;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.core.ErrorLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RingtoneRankFragment
        extends BaseRefreshFragment<RankPresenter>
        implements RankView {

    /**
     * Holds the latest result dialog; showResultDialog replaces it on each call, and that dialog's
     * button dismisses it through this field.
     */
    private NativeAdDialog dialog;

    /**
     * Stays null unless AdHelper supplies a non-empty "reward_video" unit id, so each use checks
     * for null first.
     */
    private RewardVideoAdLoader rewardVideoAd;

    /**
     * Handle of whichever poll, download or set, is running; both pollers assign and clear it, so
     * a new poll first disposes the old one.
     */
    Disposable pollDisposable;
    /**
     * Counts ticks of the current poll; it is forced to the cap once the file is found so that
     * later ticks return early.
     */
    int pollCount = 0;
    /**
     * Set to the cached file's path when the contact option is chosen, right after the contact
     * permission request starts.
     */
    String pendingRingtonePath;
    /**
     * Created lazily by showLoading and dropped by hideLoading, so each show after a hide builds a
     * fresh dialog.
     */
    ProgressDialog loadingDialog;

    /**
     * Reads the counter with a default of 5 when unset, decrements it and stores it back. For
     * example, a stored 1 becomes 0, and the reward ad is then loaded so it is ready when the next
     * use hits the no-count prompt.
     */
    private void consumeUsableCount() {
        int remaining = SpStorage.getInt("ringtoneUseableCountKey", 5) - 1;
        SpStorage.putInt("ringtoneUseableCountKey", remaining);
        if (remaining <= 0 && rewardVideoAd != null) {
            rewardVideoAd.load();
        }
    }

    /**
     * Delegates the first list load to the presenter; called once from initData.
     */
    private void loadRingtones() {
        mPresenter.retryLoading();
    }

    /**
     * Each missing permission launches its own request (write-settings first, storage second) and
     * returns without polling, so the set only proceeds when both are already granted.
     */
    private void checkPermissionAndSet(RingtoneInfo info) {
        // Checks run only on API 23 and above. Older versions grant both at install and set at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getActivity())) {
                // Opens the system write-settings screen for this package; startActivityForResult
                // runs on the activity with request code 1, so the result goes to the activity
                // rather than this fragment.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivityForResult(intent, 1);
            } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ((Activity) mContext).requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            } else {
                startSetRingtonePolling(info);
            }
        } else {
            startSetRingtonePolling(info);
        }
    }

    /**
     * Builds the option list from R.array.dialog_set_type; an option's position is its type: 0
     * ringtone, 1 notification, 2 alarm, 3 contact. The chosen name is mapped back to a position
     * with indexOf, so if two entries share the same text the first position wins.
     */
    private void showSetTypeDialog(final Activity activity, final RingtoneInfo info) {
        String[] dialogSetType = activity.getResources().getStringArray(R.array.dialog_set_type);
        // A raw List copy of the array, kept so indexOf can recover the chosen position inside the
        // listener.
        final List mData = new ArrayList();
        for (int i = 0; i < dialogSetType.length; i++) {
            mData.add(dialogSetType[i]);
        }
        SetRingDialog ringDialog = new SetRingDialog(activity, mData);
        ringDialog.setOnRingSelectedListener(new SetRingDialog.OnRingSelectedListener() {
            @Override
            public void onRingSelected(final String ringName) {
                // Loading is shown only when the host activity implements IView; onError and
                // onComplete hide it under the same check.
                if (activity instanceof IView) {
                    ((IView) activity).showLoading();
                }
                // The single emitted value only moves work from the io scheduler back to the main
                // thread; the cache lookup and setter calls run in onNext on the main thread.
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        emitter.onNext(1);
                        emitter.onComplete();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Integer integer) {
                                // The set poll has already confirmed the URL is cached before this
                                // dialog opens, so this returns the downloaded file.
                                File file = VideoCacheManager.getInstance(activity).getCacheFile(info.getAudiourl());
                                // Example: picking the third entry gives 2 and sets an alarm
                                // sound; a name not in the list gives -1 and matches no branch.
                                int type = mData.indexOf(ringName);

                                if (type == 0) {
                                    RingtoneSetter.setAsRingtone(activity.getApplicationContext(), file.getAbsolutePath(), type, info.getTitle());
                                    showResultDialog("设置来电铃声成功");
                                } else if (type == 1) {
                                    RingtoneSetter.setAsNotification(activity.getApplicationContext(), file.getAbsolutePath(), type, info.getTitle());
                                    showResultDialog("设置通知铃声成功");
                                } else if (type == 2) {
                                    RingtoneSetter.setAsAlarm(activity.getApplicationContext(), file.getAbsolutePath(), type, info.getTitle());
                                    showResultDialog("设置闹钟铃声成功");
                                } else if (type == 3) {
                                    // Contact assignment defers to the presenter's permission
                                    // flow; the file path is kept for that later step.
                                    pickContact();
                                    // Store path for later use
                                    pendingRingtonePath = file.getAbsolutePath();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorLogger.log(e);
                                if (activity instanceof IView) {
                                    ((IView) activity).hideLoading();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Runs after onNext, so loading is hidden only once the setter
                                // call has finished.
                                if (activity instanceof IView) {
                                    ((IView) activity).hideLoading();
                                }
                            }
                        });

            }
        });
        ringDialog.show();
    }

    /**
     * Back key and outside touches are disabled, so the button is the only way to close it.
     */
    private void showResultDialog(String message) {
        dialog = new NativeAdDialog(getContext(), message, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.disableBackKey();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Static so a host can forward its activity result here; only request code 1 with non-null
     * data is processed. Queries the picked contact URI for display name, number and raw contact
     * id, and posts only the raw contact id through EventBusUtil when a number was found. Any
     * exception ends in a failure toast.
     */
    public static void handleContactPickResult(Context context, int requestCode, Intent data) {
        if (requestCode != 1 || data == null) return;

        try {
            Uri contactData = data.getData();
            ContentResolver cr = context.getContentResolver();
            Cursor cursor = null;
            String name = null;
            String number = null;
            String contactId = null;

            if (contactData != null) {
                cursor = cr.query(contactData,
                        new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID},
                        null, null, null);
            }

            // Each row overwrites the previous values, so the last row returned is the one used.
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
            }

            cursor.close();

            if (number != null) {
                // Dashes become spaces and then all spaces are removed, e.g. "138-0000 1111"
                // becomes "13800001111".
                number = number.replaceAll("-", " ").replaceAll(" ", "");
                // The empty string and 0 are passed to EventBusUtil as given, alongside the raw
                // contact id.
                EventBusUtil.postObject(contactId, "", 0);
            }
        } catch (Exception e) {
            ToastUtils.showShort("获取联系人失败");
        }
    }

    /**
     * Disposes and clears only a live handle; a handle that is already disposed is left in the
     * field, and later checks skip it.
     */
    private void disposePoll() {
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
            pollDisposable = null;
        }
    }

    /**
     * Watches the cache once per second for up to 60 ticks, about a minute, without fetching
     * anything itself. For example, if the file appears on the 5th tick, history is recorded, a
     * success dialog is shown and the poll stops.
     */
    private void startDownloadPolling(RingtoneInfo info) {
        disposePoll();
        showLoading();
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured before the first tick so disposePoll can stop this stream.
                        pollDisposable = d;
                        pollCount = 0;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Guards ticks that arrive after success or timeout but before disposal
                        // takes effect.
                        if (pollCount >= 60) return;
                        if (VideoCacheManager.getInstance(getContext()).isCached(info.getAudiourl())) {
                            RingtoneHistory.addDownload(info);
                            showResultDialog("下载铃声成功");
                            // Raising the count to the cap makes any tick already queued return at
                            // the guard.
                            pollCount = 60;
                            disposePoll();
                            hideLoading();
                        } else if (++pollCount >= 60) {
                            hideLoading();
                            disposePoll();
                            showMessage("下载失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e);
                        disposePoll();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        disposePoll();
                        hideLoading();
                    }
                });
    }

    /**
     * The reward callback resets the counter to 10 but does not resume the action that was
     * blocked. The other two callbacks are intentionally empty.
     */
    private void initRewardVideo() {
        String rewardVideoId = AdHelper.getAdUnitId("reward_video");
        if (rewardVideoId != null && !rewardVideoId.isEmpty()) {
            rewardVideoAd = new RewardVideoAdLoader(getContext(), rewardVideoId, new RewardAdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdError(String error) {
                }

                @Override
                public void onReward() {
                    SpStorage.putInt("ringtoneUseableCountKey", 10);
                }
            });
            // Preloads at once when the counter is absent (default -1) or used up, e.g. on a first
            // run with nothing stored.
            if (SpStorage.getInt("ringtoneUseableCountKey", -1) <= 0) {
                rewardVideoAd.load();
            }
        }
    }

    /**
     * Only "type" is set, so initData skips the keyed query unless the type is 4, in which case
     * subType reads as 0 and key as null.
     */
    public static RingtoneRankFragment newInstance(
            int type) {
        RingtoneRankFragment fragment = new RingtoneRankFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For keyed queries; initData reads subType and key only when type is 4.
     */
    public static RingtoneRankFragment newInstanceWithKey(
            int type, int subType, String key) {
        RingtoneRankFragment fragment = new RingtoneRankFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType", subType);
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 启动定时任务，定期检查文件缓存状态
     */
    public void startSetRingtonePolling(RingtoneInfo info) {
        // 取消之前的任务
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
            pollDisposable = null;
        }

        // Polls every 200 ms and gives up after 300 misses, capping the wait near 60 seconds, the
        // same span as download polling.
        showLoading();
        // 启动定期检查
        Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        pollDisposable = d;
                        pollCount = 0;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // 如果已经获取到文件，跳过
                        if (pollCount >= 300) {
                            return;
                        }

                        // 检查文件是否存在
                        if (VideoCacheManager.getInstance(getContext()).isCached(info.getAudiourl())) {
                            // Setting the cap makes every later tick return at the guard; the
                            // subscription stays active until the next poll or onDestroyView
                            // disposes it.
                            pollCount = 300;
                            hideLoading();
                            // Loading is hidden before the type dialog opens, and the download is
                            // recorded in history after it is shown.
                            showSetTypeDialog(getActivity(), info);
                            RingtoneHistory.addDownload(info);
                        } else if (++pollCount >= 300) {
                            // 超时停止
                            hideLoading();
                            if (pollDisposable != null && !pollDisposable.isDisposed()) {
                                pollDisposable.dispose();
                                pollDisposable = null;
                            }
                            showMessage("设置铃声失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e);
                        if (pollDisposable != null && !pollDisposable.isDisposed()) {
                            pollDisposable.dispose();
                            pollDisposable = null;
                        }
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (pollDisposable != null && !pollDisposable.isDisposed()) {
                            pollDisposable.dispose();
                            pollDisposable = null;
                        }
                    }
                });
    }

    /**
     * Empty hook; setUserVisibleHint calls it whenever the fragment becomes visible.
     */
    public void refreshOnVisible() {
    }

    /**
     * An absent or empty adapter triggers a full presenter request with the loading empty-state;
     * otherwise the refresh frame runs its pull-to-refresh animation.
     */
    @Override
    public void loadOrRefresh() {
        if (getRecyclerAdapter() == null ||
                getRecyclerAdapter().getData() == null ||
                getRecyclerAdapter().getData().size() <= 0) {
            mPresenter.requestRefreshData();
            AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), AdapterEmpty.STATUS_LOADING);
        } else {
            getRefreshFrame().autoRefresh();
        }
    }

    /**
     * The list is single-page, so load-more stays off.
     */
    @Override
    public boolean canLoadMore() {
        return false;
    }

    /**
     * The adapter receives this fragment as its view, along with the row layout.
     */
    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new RankAdapter(this, R.layout.ring_tone_rank_item);
    }

    /**
     * Forwards to the adapter and does nothing before the adapter exists.
     */
    @Override
    public void togglePlayback() {
        if (getRecyclerAdapter() != null)
            ((RankAdapter) getRecyclerAdapter()).togglePlayback();
    }

    /**
     * Opens the system share sheet with a plain-text invitation message.
     */
    @Override
    public void shareApp() {
        Share2.Builder builder = new Share2.Builder((Activity) mContext);
        builder.setContentType("text/plain");
        builder.setTextContent("我发现了一个好听的铃声，你也来试试吧: https://appgallery.huawei.com/#/app/APP_ID");
        builder.setTitle("分享到");
        Share2 share2 = builder.build();
        share2.shareBySystem();
    }

    /**
     * The field is cleared whether or not the dialog was showing, so the next showLoading creates
     * a new one.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        loadingDialog = null;
    }

    /**
     * Expects arguments set by one of the factories, since getArguments is dereferenced directly.
     * Type 4 adds the keyed query before decoration, the first load and reward ad setup.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int type = getArguments().getInt("type");
        mPresenter.setType(type);
        if (type == 4) {
            int subType = getArguments().getInt("subType");
            String key = getArguments().getString("key");
            mPresenter.setQuery(subType, key);
        }
        if (getRefreshView() != null) {
            getRefreshView().addItemDecoration(new CategoryItemDecoration(getContext()));
        }
        loadRingtones();
        initRewardVideo();
    }

    @Override
    public boolean isAutoLoadata() {
        // 自己处理
        return false;
    }

    /**
     * Items are cast to RingtoneInfo and handed to the adapter for playback.
     */
    @Override
    public <T> void itemClick(T item) {
        RingtoneInfo info = (RingtoneInfo) item;
        if (getRecyclerAdapter() != null)
            ((RankAdapter) getRecyclerAdapter()).playRingtone(info);
    }

    @Override
    public void onRingtoneCollected(RingtoneInfo info) {
    }

    /**
     * The counter gate applies only when a reward ad is configured, reading 10 when the counter is
     * unset. At 0 or below, the dialog's OK shows the reward video. Otherwise the set proceeds and
     * one use is consumed, e.g. a counter of 1 allows this set and then drops to 0.
     */
    @Override
    public void setRingtone(RingtoneInfo info) {
        if (AdHelper.hasAd(getContext(), "reward_video")) {
            int usable = SpStorage.getInt("ringtoneUseableCountKey", 10);
            if (usable <= 0) {
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle(R.string.no_usable_count_tip)
                        .setMessage(R.string.no_usable_count_content)
                        .setPositiveButton(R.string.ok, (dialog1, which) -> {
                            if (rewardVideoAd != null) rewardVideoAd.show();
                        })
                        .create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#cccccc"));
            } else {
                checkPermissionAndSet(info);
                // A use is taken whether checkPermissionAndSet started polling or only launched a
                // permission request.
                consumeUsableCount();
            }
        } else {
            checkPermissionAndSet(info);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hiding loading and disposing the poll before the view is gone keeps later ticks from showing
     * dialogs against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        hideLoading();
        disposePoll();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Contact selection starts with the presenter's permission request.
     */
    public void pickContact() {
        mPresenter.requestContactPermissions();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshOnVisible();
        }
    }


    /**
     * Builds the rank component from the app component and a module wrapping this view, then
     * injects mPresenter, which initData relies on.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRankComponent
                .builder()
                .appComponent(appComponent)
                .rankViewModule(new RankViewModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reuses an existing dialog and skips show when it is already visible, so nested calls do not
     * stack dialogs.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showMessage(@NonNull String data) {
        ToastUtils.showShort(data);
    }

    /**
     * Cancel only dismisses; the positive button opens this app's system details screen so the
     * user can grant permissions there.
     */
    @Override
    public void showNoPermissonDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    @Override
    public void viewClick(View v) {
    }

    /**
     * Applies the same counter gate as setRingtone, but runs the one-second download poll instead
     * of the permission check and set flow.
     */
    @Override
    public void downloadRingtone(RingtoneInfo info) {
        if (AdHelper.hasAd(getContext(), "reward_video")) {
            int usable = SpStorage.getInt("ringtoneUseableCountKey", 10);
            if (usable <= 0) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.no_usable_count_tip)
                        .setMessage(R.string.no_usable_count_content)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            if (rewardVideoAd != null) rewardVideoAd.show();
                        })
                        .show();
            } else {
                startDownloadPolling(info);
                consumeUsableCount();
            }
        } else {
            startDownloadPolling(info);
        }
    }

    @Override
    public void openRingbackTonePage(String wno) {
        // A null or empty number is ignored; otherwise it is appended as the wno query parameter
        // and the page opens in CommonWebViewActivity with title and url extras.
        if (wno == null || wno.isEmpty()) {
            return;
        }
        String mWebUrl = "https://iring.diyring.cc/friend/PARTNER_ID?wno=" + wno + "#login";

        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("title", "设置彩铃");
        intent.putExtra("url", mWebUrl);
        startActivity(intent);
    }
}
