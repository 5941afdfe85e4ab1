/*
 * Lets the user pick a photo and four options (style, role, hair color and ornaments), then starts
 * PaintingProcessingActivity with them. initView parses the bundled CutePetBean, builds one list
 * per option section and wires the click handler. Each list's click listener writes a 1-based
 * index into its field, and onActivityResult writes the chosen photo into path. The Generate
 * button reads all of these only at click time, so every selection can be changed freely until
 * then.
 */
package com.android.aidraw.viva.view.home.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseFragment;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.FragmentCutePetBinding;
import com.android.aidraw.viva.greendao.bean.CutePetBean;
import com.android.aidraw.viva.util.GsonUtils;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PhotoSelectActivity;
import com.android.aidraw.viva.view.home.activity.decoration.AlbumDecoration;
import com.android.aidraw.viva.view.home.fragment.adapter.GenerateCutePetHairColorAdapter;
import com.android.aidraw.viva.view.home.fragment.adapter.GenerateCutePetStyleAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GenerateCutePetFragment extends BaseFragment<FragmentCutePetBinding> implements View.OnClickListener {

    /**
     * Each selection is stored 1-based (list position + 1), and each starts at 1 to match the
     * first item, which the adapters highlight at setup.
     */
    private int styleSelect = 1;
    private int roleSelect = 1;
    private int hairColorSelect = 1;
    private int ornamentsSelect = 1;

    /**
     * Path of the photo chosen in PhotoSelectActivity. It is set in onActivityResult and cleared
     * by the delete button, and Generate runs only while it is non-empty.
     */
    private String path;

    /**
     * Parsed option data. result index 0 holds styles, 1 roles, 2 hair colors and 3 ornaments, as
     * read by the four init methods.
     */
    private CutePetBean cutePetBean;

    @Override
    protected FragmentCutePetBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCutePetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // The bean is serialized with toString and then parsed back into CutePetBean. This has to
        // run before the init calls below, which all read cutePetBean.result.
        cutePetBean = GsonUtils.fromJson(GsonUtils.getCutePet(mContext).toString(),CutePetBean.class);

        initStyleRecycler();
        initRoleRecycler();
        initHairColorRecycler();
        initOrnamentsRecycler();

        binding.moreLayout.setOnClickListener(this);

        binding.noSelectLayout.setOnClickListener(this);

        binding.selectYesDelete.setOnClickListener(this);

        binding.GenerateBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        int clickId = view.getId();

        switch (clickId){

            // Reveals the hair color and ornament sections and hides this button, so the sections
            // can be shown but nothing in this class hides them again.
            case R.id.moreLayout:

                binding.hairColorTitle.setVisibility(View.VISIBLE);
                binding.hairColorRecycler.setVisibility(View.VISIBLE);
                binding.ornamentsTitle.setVisibility(View.VISIBLE);
                binding.ornamentsRecycler.setVisibility(View.VISIBLE);
                binding.moreLayout.setVisibility(View.GONE);


                break;


            case R.id.noSelectLayout:

                // Only opens the picker. The chosen path comes back through onActivityResult.
                PhotoSelectActivity.getIntentClass(mActivity);

                break;


            case R.id.selectYesDelete:

                // Swaps back to the empty-photo layout. Clearing path makes the next Generate tap
                // show the toast instead of starting processing.
                binding.yesSelectLayout.setVisibility(View.GONE);
                binding.noSelectLayout.setVisibility(View.VISIBLE);

                path = null;

                break;

            case R.id.GenerateBtn:

                //生成可爱的宠物


                 if (path != null && path.length() > 0){
                     // Reports the click with 2 and 0 when generation goes ahead. The branch below
                     // reports 2 and 1 when it is refused.
                     EventStorage.sendDRAW_CREAT_CLICK(mContext,2,0);
                     // Only one ornament can be selected, but the activity takes a list, so the
                     // single index is wrapped in a one-element list.
                     ArrayList<Integer> ornamentsList = new ArrayList<>();
                     ornamentsList.add(ornamentsSelect);
                     // The argument order is path, style, hair color, role, ornaments and the
                     // literal 4. Hair color comes before role here, unlike the order of the
                     // fields.
                     PaintingProcessingActivity.getIntentClass(mActivity,path,styleSelect,hairColorSelect,roleSelect,ornamentsList,4);
                 }else {
                     EventStorage.sendDRAW_CREAT_CLICK(mContext,2,1);
                     Toast.makeText(mContext, R.string.小主还没有添加图片哦, Toast.LENGTH_SHORT).show();
                 }

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK){
            // Only a successful result with REQUEST_CODE_SELECT_IMAGE is handled. The path is read
            // from the SELECT_LIST extra. If that extra is absent, path becomes null, and Generate
            // still shows the toast even though the preview layout is visible.
            if (requestCode == PhotoSelectActivity.REQUEST_CODE_SELECT_IMAGE){
                if (data != null){
                    binding.yesSelectLayout.setVisibility(View.VISIBLE);
                    binding.noSelectLayout.setVisibility(View.GONE);
                    path  = data.getStringExtra(PhotoSelectActivity.SELECT_LIST);
                    Glide.with(mContext)
                            .load(path)
                            .into(binding.selectYesImg);
                }
            }
        }
    }

    private void initStyleRecycler(){
        // Needs result to have at least one entry and its content to be non-empty, because get(0)
        // is called right after.
        List<String> styleList = cutePetBean.result.get(0).content;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.styleRecycler.setLayoutManager(gridLayoutManager);
        binding.styleRecycler.addItemDecoration(new AlbumDecoration(3,6,true));
        GenerateCutePetStyleAdapter styleAdapter = new GenerateCutePetStyleAdapter(mActivity);
        // The selected item is passed to the adapter as its content string, not as a position. It
        // starts on the first entry to match styleSelect = 1.
        styleAdapter.setClickPosition(styleList.get(0));
        binding.styleRecycler.setAdapter(styleAdapter);
        styleAdapter.setList(styleList);
        // Turns off this list's own nested scrolling, so it moves with the enclosing scroll
        // container.
        binding.styleRecycler.setNestedScrollingEnabled(false);

        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For example, tapping the third tile (position 2) stores 3 and highlights that
                // tile's string.
                styleSelect = position+1;
                styleAdapter.setClickPosition(styleList.get(position));
            }
        });
    }

    private void initRoleRecycler(){
        List<String> roleList = cutePetBean.result.get(1).content;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.roleRecycler.setLayoutManager(gridLayoutManager);
        binding.roleRecycler.addItemDecoration(new AlbumDecoration(3,6,true));
        GenerateCutePetStyleAdapter roleAdapter = new GenerateCutePetStyleAdapter(mActivity);
        roleAdapter.setClickPosition(roleList.get(0));
        binding.roleRecycler.setAdapter(roleAdapter);
        roleAdapter.setList(roleList);
        binding.roleRecycler.setNestedScrollingEnabled(false);

        roleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                roleSelect = position+1;
                roleAdapter.setClickPosition(roleList.get(position));
            }
        });
    }

    private void initHairColorRecycler(){
        // Hair colors come as two parallel lists from result index 2: the names and the images
        // (content). Both go to the adapter.
        List<String> colorNames = cutePetBean.result.get(2).colorName;
        List<String> colorImages = cutePetBean.result.get(2).content;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.hairColorRecycler.setLayoutManager(linearLayoutManager);
        GenerateCutePetHairColorAdapter generateCutePetHairColorAdapter = new GenerateCutePetHairColorAdapter(mContext,colorImages,colorNames);
        binding.hairColorRecycler.setAdapter(generateCutePetHairColorAdapter);
        // This adapter exposes its own position callback. No highlight call is made here, unlike
        // in the grid lists.
        generateCutePetHairColorAdapter.setOnClickListener(position -> {
            hairColorSelect = position+1;

        });

    }
    private void initOrnamentsRecycler(){
        // Same setup as the style grid, using result index 3. Only one ornament stays selected at
        // a time.
        List<String> ornamentList = cutePetBean.result.get(3).content;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.ornamentsRecycler.setLayoutManager(gridLayoutManager);
        binding.ornamentsRecycler.addItemDecoration(new AlbumDecoration(3,6,true));
        GenerateCutePetStyleAdapter ornamentAdapter = new GenerateCutePetStyleAdapter(mActivity);
        ornamentAdapter.setClickPosition(ornamentList.get(0));
        binding.ornamentsRecycler.setAdapter(ornamentAdapter);
        ornamentAdapter.setList(ornamentList);
        binding.ornamentsRecycler.setNestedScrollingEnabled(false);

        ornamentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ornamentsSelect = position+1;
                ornamentAdapter.setClickPosition(ornamentList.get(position));
            }
        });
    }


    @Override
    protected void initData() {

    }
}
