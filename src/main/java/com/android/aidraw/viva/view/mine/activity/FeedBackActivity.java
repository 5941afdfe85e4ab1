/*
 * Feedback form with an opinion box capped at 300 characters and an email box. A TextWatcher keeps
 * a live count label and trims input that goes past 300 characters. The submit button only checks
 * that both fields are non-empty, then shows a thanks toast, hides the keyboard and closes the
 * screen.
 */
package com.android.aidraw.viva.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.databinding.ActivityFeedBackBinding;
import com.android.aidraw.viva.util.UIUtils;

/**
 * 说明: 用户反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> implements View.OnClickListener {
    public static void getIntentClass(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected ActivityFeedBackBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The watcher's fields carry state between callbacks: onTextChanged stores the new text,
        // and afterTextChanged reads it to decide whether to trim.
        binding.opinionEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence currentText; //输入的字符流
            private int remainingWords;       //剩余可输入字数.
            private int selectionStart;
            private int selectionEnd;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // remainingWords is 300 minus the length, so 300 - remainingWords is just the
                // current length; with 120 characters remainingWords is 180 and the label reads
                // 120/300.
                remainingWords = 300 - s.length();
                binding.editCount.setText(300 - remainingWords + "/300字");
                selectionStart = binding.opinionEdit.getSelectionStart();
                selectionEnd = binding.opinionEdit.getSelectionEnd();
                // currentText is the text from onTextChanged, so this holds whenever one edit
                // pushes the length past 300.
                if (currentText.length() > 300) {
                    // Removes the range from one character before the cursor up to the selection
                    // end, dropping the character before the cursor.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText runs this watcher again on the shortened text, which refreshes the
                    // counter label; the cursor is then moved to the selection end saved before
                    // the delete.
                    binding.opinionEdit.setText(s);
                    binding.opinionEdit.setSelection(tempSelection);
                }
            }
        });
        binding.opinionBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // One listener serves the submit button and the return icon, branching on the view id.
        switch (view.getId()) {
            case R.id.opinionBtn:
                String content = binding.opinionEdit.getText().toString();
                String email = binding.editEmil.getText().toString();
                // The checks run in order, so an empty opinion is reported first and the email is
                // checked only when there is opinion text; length counts spaces, so
                // whitespace-only input passes.
                if (content.length() == 0) {
                    Toast.makeText(this, R.string.你输入的信息为空请重新输入, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (email.length() == 0) {
                    Toast.makeText(this, R.string.输入的邮箱为空请输入邮箱, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reaching this point only means both fields were non-empty; the email text is not
                // checked for format.
                UIUtils.showToast(getString(R.string.亲你的意见我们已经收到我们会尽快处理));
                // Hides the keyboard while this window still has its focused view, then closes the
                // screen.
                hideKeyBoard();
                this.finish();
                break;
            case R.id.return_img:
                this.finish();
                break;
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果输入法处于激活状态 && 当前焦点view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
