/*
 * Shows a centred XPopup dialog that logs its display, fills three comment views with distinct,
 * randomly chosen string resources, and passes a fixed list of 18 messages to ScrollTextView and
 * starts it scrolling. The two buttons lead to different outcomes. One logs a click, calls the
 * optional DialogListener and only closes the dialog. The other logs a different click, closes the
 * dialog and finishes the host activity. onCreate builds the index pool before setRandomComments
 * runs, because setRandomComments draws from that pool through newRandom.
 */
package com.android.aidraw.viva.view.home.activity.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.view.selfdefined.ScrollTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionReturnDialog extends CenterPopupView {

    /**
     * Optional: only the wantToTv handler calls it, and it is skipped when null.
     */
    public DialogListener dialogListener;

    private Activity activity;
    private ImageView imgClose;
    private ScrollTextView scrollTv;
    private TextView wantToTv;
    private TextView leaveTv;

    private ImageView commentImg1;
    private TextView commentTv1;
    private ImageView commentImg2;
    private TextView commentTv2;
    private ImageView commentImg3;
    private TextView commentTv3;
    /**
     * Pool of the values 0 to 9 not yet drawn; newRandom removes each value it returns, so the
     * three comments differ.
     */
    private List<Integer> indices;

    public SubscriptionReturnDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public SubscriptionReturnDialog(Activity activity, DialogListener dialogListener) {
        super(activity);
        this.activity = activity;
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Logs the popup as shown each time its content is created, before any view lookups.
        EventStorage.sendHOLD_POPUP_SHOW(activity,0);

        scrollTv = findViewById(R.id.scrollTv);
        wantToTv = findViewById(R.id.wantToTv);
        leaveTv = findViewById(R.id.leaveTv);

        commentImg1 = findViewById(R.id.commentImg1);
        commentTv1 = findViewById(R.id.commentTv1);
        commentImg2 = findViewById(R.id.commentImg2);
        commentTv2 = findViewById(R.id.commentTv2);
        commentImg3 = findViewById(R.id.commentImg3);
        commentTv3 = findViewById(R.id.commentTv3);

        // Has to be filled before setRandomComments runs, because newRandom reads this list and
        // shrinks it.
        indices = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            indices.add(i);
        }

        setRandomComments();

        List<String> list = new ArrayList<>();
        list.add("用户49****03开通了终身会员");
        list.add("用户16****76开通了月会员");
        list.add("用户38****29开通了季会员");
        list.add("用户27****55开通了终身会员");
        list.add("用户51****01开通了月会员");
        list.add("用户23****17开通了季会员");
        list.add("用户83****41开通了终身会员");
        list.add("用户92****76开通了季会员");
        list.add("用户83****57开通了季会员");
        list.add("用户49****16开通了月会员");
        list.add("用户38****27开通了终身会员");
        list.add("用户38****29开通了月会员");
        list.add("用户98****24开通了季会员");
        list.add("用户38****27开通了终身会员");
        list.add("用户27****51开通了季会员");
        list.add("用户27****51开通了月会员");
        list.add("用户25****86开通了终身会员");
        list.add("用户16****38开通了季会员");
        scrollTv.setList(activity,list,3);
        scrollTv.startScroll();

        wantToTv.setOnClickListener(v -> {
            EventStorage.sendHOLD_POPUP_CLICK(activity,0,0);
            if (dialogListener!=null){
                dialogListener.onDismiss();
            }
            dismiss();
        });

        // Unlike wantToTv, this path never calls dialogListener and closes the host activity after
        // dismissing.
        leaveTv.setOnClickListener(v -> {
            EventStorage.sendHOLD_POPUP_CLICK(activity,0,1);
            dismiss();
            activity.finish();
        });
    }

    public void setRandomComments(){
        // Each name is the fixed prefix plus a number from 1 to 10 taken from newRandom.
        // getIdentifier turns that name into a string resource id in the app package, and the
        // three numbers are distinct because they come from one pool.
        int result1 = activity.getResources().getIdentifier("付费挽留弹窗内容" + newRandom(), "string", activity.getPackageName());
        int result2 = activity.getResources().getIdentifier("付费挽留弹窗内容" + newRandom(), "string", activity.getPackageName());
        int result3 = activity.getResources().getIdentifier("付费挽留弹窗内容" + newRandom(), "string", activity.getPackageName());
        commentTv1.setText(result1);
        commentTv2.setText(result2);
        commentTv3.setText(result3);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        XPopup.setShadowBgColor(Color.parseColor("#55000000"));
    }

    /**
     * Picks a random slot in the remaining pool, removes it and returns its value plus one. For
     * example, with the pool 0..9 and a draw of slot 4, it returns 5 and leaves nine entries.
     * Values therefore never repeat until the pool is rebuilt.
     */
    public int newRandom() {
        int index = (int) (Math.random() * indices.size());
        int number = indices.get(index);
        indices.remove(index);
        return number+1;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subscription_return;
    }

    public interface DialogListener {
        void onDismiss();
    }
}
