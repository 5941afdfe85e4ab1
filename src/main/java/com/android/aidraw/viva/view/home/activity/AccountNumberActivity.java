/*
 * Shows an account-and-password login screen whose back key is swallowed, so the back key does not
 * close it. Two text watchers keep the latest text of each field in textName and textPassword, and
 * hide the textCover view only while both fields hold text. A checkbox-style image toggles
 * isSelectBottomImg, which must be true before a tap on loginGo starts the request. On success the
 * token, vip flag, end time and user number from the response are stored through RXSPTool and the
 * activity finishes with RESULT_OK. On failure a toast picks its message by error code.
 */
package com.android.aidraw.viva.view.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.databinding.ActivityAccountNumberBinding;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.LoginBean;
import com.android.aidraw.viva.util.GsonUtils;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.util.TextSubstringUtil;
import com.android.aidraw.viva.util.UIUtils;
import com.android.aidraw.viva.view.home.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class AccountNumberActivity extends BaseActivity<ActivityAccountNumberBinding> implements View.OnClickListener{
    /**
     * Request code that getClassIntent passes to startActivityForResult, so the caller's
     * onActivityResult can match this screen's result.
     */
    public static final int REQUEST_CODE_ACCOUNT = 0x457;

    private String textName;
    private String textPassword;
    /**
     * Agreement checkbox state: it starts false, flips on each tap of accountBottomSelectImg, and
     * login is refused while it is false.
     */
    private boolean isSelectBottomImg;

    public static void getClassIntent(Activity activity){
        Intent intent = new Intent(activity,AccountNumberActivity.class);
        activity.startActivityForResult(intent,REQUEST_CODE_ACCOUNT);
    }

    @Override
    protected ActivityAccountNumberBinding onCreateViewBinding(LayoutInflater layoutInflater) {

        return ActivityAccountNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.returnImg.setVisibility(View.GONE);
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int editLength = editable.length();
                textName = editable.toString();
                // The cover hides only once both fields hold text, and it reappears as soon as
                // either field is emptied. textPassword is null until the password field first
                // changes, which is why it is null-checked. Example: name "a" with an empty
                // password keeps the cover; typing "b" as the password hides it; clearing the name
                // shows it again.
                if (editLength > 0){
                    if (textPassword != null && textPassword.length() > 0){
                        binding.textCover.setVisibility(View.GONE);
                    }
                }else {
                    binding.textCover.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the name watcher with the roles swapped, so the cover state does not
                // depend on which field is filled last.
                int editLength = editable.length();
                textPassword = editable.toString();
                if (editLength > 0){
                    if (textName != null && textName.length() > 0){
                        binding.textCover.setVisibility(View.GONE);
                    }
                }else {
                    binding.textCover.setVisibility(View.VISIBLE);
                }
            }
        });

        String bottomText = binding.accountBottomText.getText().toString();
        // LinkMovementMethod is what makes clickable spans in this text respond to taps; the spans
        // come from TextSubstringUtil.generateSp applied to the text set in the layout.
        binding.accountBottomText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannable = TextSubstringUtil.generateSp(this, bottomText);
        binding.accountBottomText.setText(spannable);

        binding.loginGo.setOnClickListener(this);
        binding.accountBottomSelectImg.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so it neither reaches super nor closes the
        // screen; other keys pass through normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.return_img){
            finish();
        } else if (id == R.id.accountBottomSelectImg) {
            if (isSelectBottomImg){
                binding.accountBottomSelectImg.setImageResource(R.mipmap.select_no_icon);
                isSelectBottomImg = false;
            } else {
                binding.accountBottomSelectImg.setImageResource(R.mipmap.select_yes_icon);
                isSelectBottomImg = true;
            }
        } else if (id == R.id.loginGo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The loading dialog shown here is dismissed in both callbacks of
                    // accountNumberLogin.
                    if (isSelectBottomImg){
                        LoadingDialog.getInstance().show(AccountNumberActivity.this,"登陆中，请稍后");
                        accountNumberLogin();
                    }else {
                        Toast.makeText(mContext, "请勾选已阅读用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private void accountNumberLogin() {
        // Reads the credentials straight from the EditTexts rather than from the cached textName
        // and textPassword, and hands the request to addSubscribe.
        addSubscribe(NetUtil.getAccountLoginData(this, binding.editName.getText().toString(), binding.editPassword.getText().toString(), new RequestCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean body) {
                LoadingDialog.getInstance().dismiss();
                // Session data is saved before finishing: a login flag, then a fixed nickname and
                // avatar map serialized to JSON under userInfo, then token, vip and loginId from
                // the response.
                RXSPTool.putBoolean(AccountNumberActivity.this,"isAccountLogin",true);

                Map<String,String> map = new HashMap<>();
                map.put("nickname","抓侠大虾");
                map.put("headimgurl","https://yanxuan.nosdn.127.net/80841d741d7fa3073e0ae27bf487339f.jpg?imageView&quality=90&thumbnail=64x64");
                String info = GsonUtils.toJson(map);
                RXSPTool.putString(AccountNumberActivity.this,"userInfo",info);

                LoginBean.ResultBean result = body.result;
                RXSPTool.putString(AccountNumberActivity.this,"token",result.token);
                RXSPTool.putString(AccountNumberActivity.this,"vip",result.vip);
                // endTime is written only when vip is "1"; for any other value a previously stored
                // endTime is left as it was.
                if (result.vip.equals("1")){
                    RXSPTool.putString(AccountNumberActivity.this,"endTime",result.deadTime);
                }
                RXSPTool.putInt(AccountNumberActivity.this,"loginId",result.userNum);
                UIUtils.showToast(getString(R.string.登陆成功));
                // RESULT_OK must be set before finish() for the caller to receive it.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                LoadingDialog.getInstance().dismiss();
                // Code 500 is shown as a wrong account or password; any other code gets the
                // generic retry message.
                if (code == 500){
                    UIUtils.showToast(getString(R.string.账号或密码错误));
                } else {
                    UIUtils.showToast(getString(R.string.登陆失败请重新登陆));
                }
            }
        }));
    }

}
