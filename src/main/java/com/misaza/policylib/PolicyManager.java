/*
 * Shows a one-time consent dialog for a rule text and remembers acceptance in a private
 * SharedPreferences file. showPolicyDialog first checks the stored flag and, when it is set,
 * reports acceptance at once without showing anything. Otherwise it builds a non-cancelable dialog
 * whose text turns up to three 《…》 titles into colored, clickable spans that call back into
 * PolicyListener. Pressing OK reports true and stores the flag; Cancel reports false and stores
 * nothing, so the dialog appears again on the next call.
 */
package com.misaza.policylib;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class PolicyManager {
    /**
     * Double-checked locking with a volatile field, so racing callers of getInstance share one
     * fully built instance.
     */
    private static volatile PolicyManager instance;
    private PolicyManager(){}

    public static PolicyManager getInstance(){
        if (instance==null){
            synchronized (PolicyManager.class){
                if (instance==null){
                    instance = new PolicyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否同意条例
     */
    public boolean isRuleAccepted(Context context){
        // File and key are both named "rule"; a missing key reads as false, so a fresh install
        // counts as not accepted.
        SharedPreferences sharedPreferences = context.getSharedPreferences("rule", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("rule",false);
    }

    /**
     * 设置条例已经同意
     */
    public void setRuleAccepted(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("rule", Context.MODE_PRIVATE);
        // commit() writes synchronously, so a check made right after OK already reads true.
        sharedPreferences.edit().putBoolean("rule",true).commit();
    }

    public void showPolicyDialog(Context context,String title,String ruleText,int color,PolicyListener listener){
        if (isRuleAccepted(context)){
            if (listener!=null){
                listener.onPolicyResult(true);
            }
            return;
        }
        Dialog dialog = new Dialog(context,R.style.POLICY_DIALOG);
        dialog.setCanceledOnTouchOutside(false);
        // With both cancel paths off, the dialog closes only through the OK and Cancel buttons, so
        // any result comes from one of them.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_rule);
        dialog.show();
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_text = dialog.findViewById(R.id.tv_text);
        tv_title.setText(title);
        // Offsets are char indices, and each end value points one past 》 so a span covers both
        // brackets. Example: "请阅读《用户协议》和《隐私政策》" gives first 3, end 9, second 10, end2 16 and third
        // -1, so two spans are made, [3,9) and [10,16).
        int first = ruleText.indexOf("《")  ;
        int end = ruleText.indexOf("》")+1;
        int second = ruleText.indexOf("《",first+1);
        int end2 = ruleText.indexOf("》",second+1)+1;
        // Searched from end2, so a third 《 is found only after the second 》. With one pair, second
        // is -1 and end2 equals end, so this search starts after the first 》 and finds none.
        int third = ruleText.indexOf("《",end2);
        //设置文字内容
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(ruleText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener!=null){
                    listener.onFirstLinkClick();
                }
            }
        };
        //添加点击监听
        spannableStringBuilder.setSpan(clickableSpan,first,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_text.setText(spannableStringBuilder);
        //设置颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),first,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text.setText(spannableStringBuilder);
        // The second link is added only when a second 《 was found; end2 then comes from the 》
        // after it.
        if (second!=-1){
            //------------第二个-----------
            //添加点击监听
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener!=null){
                        listener.onSecondLinkClick();
                    }
                }
            },second,end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text.setText(spannableStringBuilder);
            //设置颜色
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),second,end2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            tv_text.setText(spannableStringBuilder);
        }

        // The third span ends at the last 》 in the whole text, not at the first 》 after third, so
        // any later brackets fall inside it.
        if (third!=-1){
            //------------第三个-----------
            //添加点击监听
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener!=null){
                        listener.onThirdLinkClick();
                    }
                }
            },third,ruleText.lastIndexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text.setText(spannableStringBuilder);
            //设置颜色
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)),
                    third,
                    ruleText.lastIndexOf("》")+1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            tv_text.setText(spannableStringBuilder);
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener runs before setRuleAccepted, so inside onPolicyResult(true)
                // isRuleAccepted still reads false.
                if (listener!=null){
                    listener.onPolicyResult(true);
                }
                // The accepted flag is saved with or without a listener.
                setRuleAccepted(context);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener!=null){
                    listener.onPolicyResult(false);
                }
            }
        });
    }

    /**
     * 条例选择回调接口
     */
    public interface PolicyListener {
        /**
         * 选择结果
         */
        void onPolicyResult(boolean result);
        /**
         * Each link callback fires from its span's onClick; the second and third exist only when
         * their 《 was found.
         */
        void onFirstLinkClick();
        void onSecondLinkClick();
        void onThirdLinkClick();
    }
}
