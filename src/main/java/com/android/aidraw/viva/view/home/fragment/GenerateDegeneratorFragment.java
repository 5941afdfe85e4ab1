/*
 * Lets the user pick a single photo and starts PaintingProcessingActivity with it, with no other
 * options. The photo comes back from PhotoSelectActivity through onActivityResult into path, and
 * the Generate button refuses to start until path is non-empty. The delete button clears path and
 * restores the empty-photo layout.
 */
package com.android.aidraw.viva.view.home.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseFragment;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.FragmentGenerateDegeneratorBinding;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PhotoSelectActivity;
import com.bumptech.glide.Glide;

public class GenerateDegeneratorFragment extends BaseFragment<FragmentGenerateDegeneratorBinding> implements View.OnClickListener {

    /**
     * Set by onActivityResult and cleared by selectYesDelete. Generate reads it only when tapped.
     */
    private String path;

    @Override
    protected FragmentGenerateDegeneratorBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGenerateDegeneratorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        binding.noSelectLayout.setOnClickListener(this);

        binding.GenerateBtn.setOnClickListener(this);

        binding.selectYesDelete.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.noSelectLayout:

                // Opens the picker, whose result arrives in onActivityResult.
                PhotoSelectActivity.getIntentClass(mActivity);

                break;

            case R.id.selectYesDelete:

                // Hides the preview and brings back the picker entry. With path cleared, Generate
                // falls through to the toast.
                binding.yesSelectLayout.setVisibility(View.GONE);
                binding.noSelectLayout.setVisibility(View.VISIBLE);

                path = null;

                break;

            case R.id.GenerateBtn:

                if (path != null && path.length() > 0){

                    // Reports 3 and 0 when processing starts, and 3 and 1 in the refusal branch.
                    EventStorage.sendDRAW_CREAT_CLICK(mContext,3,0);
                    // Passes only the photo path and the literal 5.
                    PaintingProcessingActivity.getIntentClass(mActivity,path,5);

                }else {
                    EventStorage.sendDRAW_CREAT_CLICK(mContext,3,1);
                    Toast.makeText(mContext, R.string.小主还没有添加图片哦, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK){
            // Picker result (REQUEST_CODE_SELECT_IMAGE); the path comes from the SELECT_LIST extra.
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
}
