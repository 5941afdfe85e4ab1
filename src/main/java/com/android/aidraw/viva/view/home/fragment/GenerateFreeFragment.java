/*
 * Shows the free prompt entries and starts a generation, metered by counters in shared
 * preferences. Each of the six entries keeps a counter keyed "free_generate_countN": it is -1 or
 * absent while unused, then counts up by one on each generation, to at most 4. getTotalTimes
 * decides whether a tap may proceed. VIP users are limited only per entry, while other users are
 * refused once the six counters add up to 4 or more. getFreeUseCount both checks and consumes a
 * use, so a use is counted before the processing screen opens.
 */
package com.android.aidraw.viva.view.home.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseFragment;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.FragmentGenerateFreeBinding;
import com.android.aidraw.viva.greendao.bean.FreeGenerateBean;
import com.android.aidraw.viva.util.GsonUtils;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.dialog.NoFreeQuotaDialog;
import com.android.aidraw.viva.view.home.fragment.adapter.GeneratePaintingFreeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class GenerateFreeFragment extends BaseFragment<FragmentGenerateFreeBinding> {

    /**
     * Static because the static helpers below read it: the application context, so no screen is
     * kept, and set before this page is first shown, as the details screen uses them too.
     */
    public static Context mContext = MyApp.getContext();

    /**
     * Preference key of the selected entry, passed to getFreeNumber on Generate. It starts as the
     * first key literal and changes when a list item is tapped.
     */
    private String countInstructions = "free_generate_count1";

    /**
     * Display name of the selected entry, passed to the processing screen along with the key.
     */
    private String freeDescribe;

    /**
     * Replaced by getListData with the parsed list. initView then calls get(0) on it, so the list
     * must not be empty.
     */
    List<FreeGenerateBean.Free> list = new ArrayList<>();


    @Override
    protected FragmentGenerateFreeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGenerateFreeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // Replaces the static context with the application context of this fragment's host before
        // the first preference reads.
        mContext = getContext().getApplicationContext();

        getListData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        binding.freeRecycler.setLayoutManager(linearLayoutManager);

        GeneratePaintingFreeAdapter generatePaintingAdapter = new GeneratePaintingFreeAdapter(mContext);
        generatePaintingAdapter.setList(list);
        binding.freeRecycler.setAdapter(generatePaintingAdapter);

        // The first entry is highlighted by its key and its name is taken as the initial
        // description.
        FreeGenerateBean.Free free = list.get(0);
        generatePaintingAdapter.setClickPosition(free.countInstructions);
        freeDescribe = free.name;

        generatePaintingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                countInstructions = list.get(position).countInstructions;
                freeDescribe = list.get(position).name;

                generatePaintingAdapter.setClickPosition(countInstructions);
                // Redraws every row so the old highlight clears and the new one shows.
                adapter.notifyDataSetChanged();
            }
        });

        binding.generateFreeBtn.setOnClickListener(view -> getTotalTimes());

    }

    @Override
    protected void initData() {

    }

    public void getTotalTimes(){
        // Reads all six counters, since the non-VIP limit covers the sum of them, not just the
        // selected entry.
        int count1 = RXSPTool.getInt(mContext,"free_generate_count1");
        int count2 = RXSPTool.getInt(mContext,"free_generate_count2");
        int count3 = RXSPTool.getInt(mContext,"free_generate_count3");
        int count4 = RXSPTool.getInt(mContext,"free_generate_count4");
        int count5 = RXSPTool.getInt(mContext,"free_generate_count5");
        int count6 = RXSPTool.getInt(mContext,"free_generate_count6");

        int total = 0;

        // Counters still at -1 add nothing. For example, counts 1, 2 and four unused give a total
        // of 3, so a non-VIP user may still generate.
        total = getAddCount(total,count1);
        total = getAddCount(total,count2);
        total = getAddCount(total,count3);
        total = getAddCount(total,count4);
        total = getAddCount(total,count5);
        total = getAddCount(total,count6);

        // VIP users skip the total check, so only the per-entry limit of 4 applies to them.
        if (MyApp.isVIP(mContext)){
            String freeNumber = getFreeNumber(countInstructions);
            if (freeNumber.equals(mContext.getString(R.string.该词条次数已用尽))){
                EventStorage.sendDRAW_CREAT_CLICK(mContext,0,1);
                Toast.makeText(mContext,mContext.getString(R.string.该词条次数已用尽),Toast.LENGTH_SHORT).show();
            }else {
                EventStorage.sendDRAW_CREAT_CLICK(mContext,0,0);
                PaintingProcessingActivity.getIntentClass(mActivity, freeNumber,freeDescribe,countInstructions);
            }
        }else {
            // Non-VIP users are blocked once the combined count reaches 4, whichever entries the
            // uses were spent on.
            if (total >= 4){

                EventStorage.sendDRAW_CREAT_CLICK(mContext,0,1);

                // Shows the quota dialog only while the host activity is not finishing. It can be
                // closed neither by the back key nor by an outside tap.
                if (!mActivity.isFinishing()){
                    new XPopup.Builder(mActivity)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false) // 按返回键是否关闭弹窗
                            .dismissOnTouchOutside(false) // 是否点击外部关闭弹窗
                            .asCustom(new NoFreeQuotaDialog(mActivity))
                            .show();
                }

            }else {

                String freeNumber = getFreeNumber(countInstructions);
                if (freeNumber.equals(mContext.getString(R.string.该词条次数已用尽))){
                    EventStorage.sendDRAW_CREAT_CLICK(mContext,0,1);
                    Toast.makeText(mContext,mContext.getString(R.string.该词条次数已用尽),Toast.LENGTH_SHORT).show();
                }else {
                    EventStorage.sendDRAW_CREAT_CLICK(mContext,0,0);
                    PaintingProcessingActivity.getIntentClass(mActivity, freeNumber,freeDescribe,countInstructions);
                }
            }
        }
    }

    /**
     * Every listed key is sent to getFreeUseCount unchanged. Any key other than the six leaves the
     * result null.
     */
    public static String getFreeNumber(String countInstructions){

        String freeNumber = null;

        switch (countInstructions){
            case "free_generate_count1":

                freeNumber = getFreeUseCount(countInstructions);

                break;

            case "free_generate_count2":

                freeNumber = getFreeUseCount(countInstructions);

                break;

            case "free_generate_count3":

                freeNumber = getFreeUseCount(countInstructions);

                break;

            case "free_generate_count4":

                freeNumber = getFreeUseCount(countInstructions);

                break;

            case "free_generate_count5":

                freeNumber = getFreeUseCount(countInstructions);

                break;

            case "free_generate_count6":

                freeNumber = getFreeUseCount(countInstructions);

                break;

        }

        return freeNumber;
    }


    /**
     * Returns "<key>_<n>" for the use being consumed and stores n, or returns the exhausted-entry
     * string resource once n has reached 4. Callers detect exhaustion by comparing against that
     * string.
     */
    public static String getFreeUseCount(String free_generateFree){

        String drawFree = null;

        int countNum = RXSPTool.getInt(mContext, free_generateFree);

        // A stored -1 counts as never used: the counter is set to 1 and "<key>_1" is returned.
        if (countNum == -1){ //第一次使用

            RXSPTool.putInt(mContext,free_generateFree,1);

            drawFree = free_generateFree+"_1";

        }else if (countNum < 4){ //还有剩余次数

            // For example, a stored 2 becomes 3, gets saved, and "free_generate_count1_3" is
            // returned. A stored 4 falls to the else branch.
            countNum++;
            RXSPTool.putInt(mContext,free_generateFree,countNum);

            drawFree = free_generateFree+"_"+countNum;
        }else { //剩余为0
            drawFree = mContext.getString(R.string.该词条次数已用尽);
        }


        return drawFree;
    }


    private void getListData(){

        // The free list comes from bundled data, serialized with toString and parsed into
        // FreeGenerateBean.
        FreeGenerateBean freeGenerate = GsonUtils.fromJson(GsonUtils.getFreeDraw(mContext).toString(),FreeGenerateBean.class);

        list = freeGenerate.free ;

    }

    public int getAddCount(int total, int count){

       // -1 marks an unused entry and is skipped, so it does not lower the total. For example, 3
       // plus -1 stays 3, while 3 plus 2 gives 5.
       if (count != -1){
           total += count;
       }

       return total;
    }


}
