/*
 * Shows the user center as a vertical list with a header view above six text rows built from
 * string resources, and sends each row tap to another screen. onViewCreated builds the list,
 * attaches the header and adapter, and maps the tapped position to the downloads list, one of
 * three web pages opened in CommonWebViewActivity, the feedback form or the personalized-ad
 * setting. The order of the list and the case numbers in the click handler must stay in step.
 */
package com.misaza.ringtone.userCenter.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.Config;
import com.misaza.ringtone.R;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.splash.CommonWebViewActivity;
import com.misaza.ringtone.userCenter.mvp.adapter.UserCenterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class UserCenterFragment extends Fragment {
    private RecyclerView recyclerView;
    private UserCenterAdapter adapter;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_user_center, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);
        // The row order here sets the positions the click handler uses: history is 0 and the
        // personalized-ad setting is 5.
        List<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.history));
        list.add(getContext().getString(R.string.privacy));
        list.add(getContext().getString(R.string.user_agreement));
        list.add(getContext().getString(R.string.info_list));
        list.add(getContext().getString(R.string.feedback));
        list.add(getContext().getString(R.string.personal_ad_setting));
        adapter = new UserCenterAdapter(R.layout.user_center_item, list);

        // The RecyclerView's parent is used only to supply layout parameters, and the header is
        // not attached to it; addHeaderView places the header above the rows.
        View header = getLayoutInflater().inflate(R.layout.user_center_header, (ViewGroup) recyclerView.getParent(), false);
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // url and title start empty and are reassigned only in the web cases, which also
                // assign webIntent before using it.
                String url = "";
                Intent webIntent;
                String title = "";
                // Cases 0 to 5 match the list indices built above, one per row, so a position
                // outside that range does nothing.
                switch (position) {
                    case 0:
                        // Unlike the web rows, this case builds no Intent here and leaves that to
                        // SubKindActivity.start.
                        SubKindActivity.start(getActivity(), 2, "", "我的下载");
                        break;
                    case 1:
                        // Each web row appends a page name to Config.WEB_URL and passes it with a
                        // title as the "url" and "title" extras; position 1, for example, gives
                        // Config.WEB_URL + "privacy.html".
                        url = Config.WEB_URL + "privacy.html";
                        webIntent = new Intent(getActivity(), CommonWebViewActivity.class);
                        title = "隐私政策";
                        webIntent.putExtra("title", title);
                        webIntent.putExtra("url", url);
                        startActivity(webIntent);
                        break;
                    case 2:
                        url = Config.WEB_URL + "useragreetment.html";
                        webIntent = new Intent(getActivity(), CommonWebViewActivity.class);
                        title = "用户协议";
                        webIntent.putExtra("title", title);
                        webIntent.putExtra("url", url);
                        startActivity(webIntent);
                        break;
                    case 3:
                        url = Config.WEB_URL + "thirddata.html";
                        webIntent = new Intent(getActivity(), CommonWebViewActivity.class);
                        title = "个人信息清单";
                        webIntent.putExtra("title", title);
                        webIntent.putExtra("url", url);
                        startActivity(webIntent);
                        break;
                    case 4:
                        // 跳转到意见反馈页
                        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                        // A plain Intent is enough because FeedbackActivity reads no extras.
                        startActivity(intent);
                        break;
                    case 5:
                        // getContext() returns the hosting activity here, so the start helper can
                        // launch the screen without extra flags.
                        PersonalAdSettingActivity.start(getContext());
                        break;
                }
            }
        });
    }
}
