/*
 * Paged photo picker that lists device images newest-first in a three-column grid, with a camera
 * tile at the top and a popup for browsing one folder at a time. Once storage read access is
 * granted, loadData queries MediaStore off the main thread, PAGE_SIZE rows per page, and appends
 * on the UI thread as the load-more module asks. Picking a folder sets isLoadFolder, which
 * replaces the grid with that folder's files and stops further paging. Tapping an image finishes
 * with its path under SELECT_LIST, while the camera tile adds the new shot to the grid instead of
 * returning.
 */
package com.android.aidraw.viva.view.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.databinding.ActivityPhotoSelectBinding;
import com.android.aidraw.viva.greendao.bean.AlbumBean;
import com.android.aidraw.viva.greendao.bean.ImgFolderBean;
import com.android.aidraw.viva.util.ImageDirectoryUtils;
import com.android.aidraw.viva.util.Loger;
import com.android.aidraw.viva.util.UIUtils;
import com.android.aidraw.viva.util.Utils;
import com.android.aidraw.viva.view.home.activity.adapter.PhotoSelectAdapter;
import com.android.aidraw.viva.view.home.activity.adapter.PhotoSelectPopupAdapter;
import com.android.aidraw.viva.view.home.activity.decoration.AlbumDecoration;
import com.android.aidraw.viva.view.home.dialog.LoadingDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectActivity extends BaseActivity<ActivityPhotoSelectBinding>{
    private static final String TAG = "PhotoSelectActivity";

    /**
     * Request code used by getIntentClass; the caller's onActivityResult matches it and reads the
     * chosen path from the SELECT_LIST extra.
     */
    public static final int REQUEST_CODE_SELECT_IMAGE = 101;
    public static final String SELECT_LIST = "selectList";

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int PAGE_SIZE = 50;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Set once the folder scan has started; imageFolders then serves every later popup without
     * scanning again.
     */
    private boolean isSearchFolders; // 是否检索过文件夹
    /**
     * Once true, loadData results are dropped and load-more ends at once, so the folder's files
     * stay on screen.
     */
    private boolean isLoadFolder; // 是否加载过文件夹内的图片
    private List<ImgFolderBean> imageFolders;
    private PhotoSelectAdapter mAdapter;
    private PopupWindow picturePopupWindow;
    /**
     * Zero-based index of the next MediaStore page; the query offset is page * PAGE_SIZE, and it
     * only advances after a page is shown.
     */
    private int page;

    /**
     * Opens the picker for a result rather than plainly, so the selected path comes back to the
     * calling activity.
     */
    public static void getIntentClass(Activity activity) {
        Intent intent = new Intent(activity, PhotoSelectActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
    }

    @Override
    protected ActivityPhotoSelectBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityPhotoSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        initAdapter();
        requestPermission();

        binding.returnImg.setOnClickListener(v -> finish());
        binding.tvAlbum.setOnClickListener(v -> seeAlbum());
    }

    @Override
    protected void initData() {

    }

    /**
     * Loads the first page straight away when write access is already held; otherwise the grant
     * arrives in onRequestPermissionsResult, which starts the load.
     */
    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            loadData();
        }
    }

    /**
     * 查看相册
     */
    private void seeAlbum() {
        // Reading is all the folder scan needs, and it is the grant onRequestPermissionsResult
        // checks.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            // The first tap scans folders on a worker thread behind a loading dialog; later taps
            // reuse the cached imageFolders.
            if (!isSearchFolders) {
                LoadingDialog.getInstance().show(this);
                new Thread(() -> {

                    isSearchFolders = true;
                    imageFolders = ImageDirectoryUtils.getImageDirectory(mContext); // 检索所有图片的文件夹
                    runOnUiThread(() -> {
                        LoadingDialog.getInstance().dismiss();
                        // The scan may finish after the user has left, so the popup is only shown
                        // while the activity is still alive.
                        if (!mActivity.isFinishing()) {
                            showPictureListDialog(); // 显示图片文件夹列表
                        }
                    });

                }).start();

            } else {
                showPictureListDialog(); // 显示图片文件夹列表
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // Only the first result is checked, which is READ_EXTERNAL_STORAGE because of its
            // position in PERMISSIONS_STORAGE. A grant always starts the paged load, even when the
            // request came from the album button.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 已经获取权限
                loadData();
            } else {
                Toast.makeText(this, R.string.未开启权限请手动到设置去开启权限, Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Builds the grid and wires paging: each load-more event fetches the next MediaStore page
     * unless a folder is being shown, in which case paging is marked finished.
     */
    public synchronized void initAdapter() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.imageRecycler.setLayoutManager(manager);

        mAdapter = new PhotoSelectAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!isLoadFolder) {
                loadData();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);

        mAdapter.setOnItemClickListener((adapter, view, position)-> onItemClick(position));//选择照片
        binding.imageRecycler.addItemDecoration(new AlbumDecoration(4, 6, true));
        RecyclerView.ItemAnimator itemAnimator = binding.imageRecycler.getItemAnimator();
        if (itemAnimator != null) { //关闭item变化动画
            itemAnimator.setChangeDuration(0);
        }

        binding.imageRecycler.setAdapter(mAdapter);
    }

    /**
     * 分页加载系统相册
     */
    private void loadData() {
        Loger.e(TAG, "loadData page : " + page);
        new Thread(() -> {

            List<AlbumBean> list = getSystemPhotoList(); // 获取系统相册
            runOnUiThread(() -> {
                // A folder picked meanwhile owns the list now.
                if (isLoadFolder) {
                    return;
                }
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (page == 0) {
                    // setList replaces any earlier contents, and the camera tile goes in after it
                    // so it always sits at index 0.
                    mAdapter.setList(list); // 加载首页
                    mAdapter.addData(0, getAlbumBean(AlbumBean.TYPE_CAMERA, null, 0)); // 首位是相机项
                } else {
                    mAdapter.addData(list); // 加载不是第一页，就做加载更多
                }

                if (list.size() < PAGE_SIZE) { // 如果获取数据小于当前页的个数，就加载结束
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            });

        }).start();
    }

    /**
     * 1.点击相机功能。标识 type = 0
     * 2.其余为正常相册的内容
     */
    private void onItemClick(int position) {
        AlbumBean albumBean = mAdapter.getItem(position);
        if (albumBean.type == AlbumBean.TYPE_CAMERA) { //判断点击事件是相机

            openCamera();

        } else {
            File file = new File(albumBean.path);
            // MediaStore or the folder listing can name a path that is gone or is a directory;
            // such a pick shows a toast and keeps the picker open.
            if (!file.exists() || file.isDirectory()) {
                UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
                return;
            }

            Intent intent = new Intent();
            intent.putExtra(SELECT_LIST, albumBean.path); // 返回所选图片的路径
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 显示图片文件夹的列表
     */
    private void showPictureListDialog() {
        // An empty or missing scan result gives a toast and no popup.
        if (imageFolders == null || imageFolders.size() <= 0) { // 检测相册数量
            ToastUtils.showToast(mContext, getString(R.string.相册还没有图片));
            return;
        }

        if (binding.mRootView == null) {
            finish();
            return;
        }

        // Dims the window behind the popup; the dismiss listener below restores full opacity.
        backgroundAlpha(this, 0.5f);
        View view = LayoutInflater.from(this).inflate(R.layout.image_processing_popup, null);
        RecyclerView imageProcessingPopupRecycler = view.findViewById(R.id.image_processing_popup_recycler);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageProcessingPopupRecycler.getLayoutParams();
        // Caps the folder list at half the screen height so the popup covers only the lower half.
        layoutParams.height = Utils.getScreenHeight(this) / 2;
        imageProcessingPopupRecycler.setLayoutParams(layoutParams);
        imageProcessingPopupRecycler.setLayoutManager(new LinearLayoutManager(this));
        PhotoSelectPopupAdapter adapter = new PhotoSelectPopupAdapter(mActivity, imageFolders);
        imageProcessingPopupRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> { // 点击文件夹，查看图片
            // Set before the worker starts, so a page load already in flight finds the flag on the
            // UI thread and discards its rows.
            isLoadFolder = true;
            picturePopupWindow.dismiss();
            LoadingDialog.getInstance().show(mActivity);
            new Thread(() -> {

                List<String> paths = ImageDirectoryUtils.getFilesAllName(imageFolders.get(position).getDir());
                List<AlbumBean> listFolder = getAlbumList(paths); // 获取图片文件夹下的图片
                runOnUiThread(() -> {
                    // Replaces the whole grid, camera tile included, with the folder's files.
                    mAdapter.setList(listFolder); // 获取到了之后，赋值给页面list
                    LoadingDialog.getInstance().dismiss();
                });

            }).start();
        });

        picturePopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        picturePopupWindow.setBackgroundDrawable(new ColorDrawable());
        picturePopupWindow.setFocusable(true);
        picturePopupWindow.setOnDismissListener(() -> backgroundAlpha(this, 1f));
        picturePopupWindow.showAtLocation(binding.mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取当前文件夹下的图片集合
     * 显示到列表上
     */
    private List<AlbumBean> getAlbumList(List<String> list) {
        page = 0;
        List<AlbumBean> listData = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AlbumBean bean = getAlbumBean(list.get(i), 0L);
                listData.add(bean); // 列表中加bean
            }
        }
        return listData;
    }


    /**
     * An alpha of exactly 1 clears FLAG_DIM_BEHIND; any other value sets it, and the value is also
     * written to the window's alpha.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Only the first captured image is used. It goes in at index 1 so the camera tile stays
        // first, and the grid scrolls to the top to show it.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            AlbumBean albumBean = new AlbumBean();
                            albumBean.type = AlbumBean.TYPE_COMMON;
                            albumBean.path = result.get(0).getRealPath();
                            mAdapter.addData(1, albumBean); // 加到相机项之后，并滚动到顶部

                            binding.imageRecycler.smoothScrollToPosition(0);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Returns at most PAGE_SIZE images ordered by modification time, newest first, starting at
     * page * PAGE_SIZE. Before Android 11 the limit and offset are appended to the sort-order
     * string; from Android 11 they go in as query-argument bundle keys. For example, page 2 gives
     * "50 offset 100".
     */
    public List<AlbumBean> getSystemPhotoList() {
        final String orderBy = MediaStore.Images.Media.DATE_MODIFIED;
        final String order = "desc"; // 排序，倒序
        final String[] projection = { // 查询
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED
        };


        List<AlbumBean> list = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = mContext.getContentResolver();
        Cursor cursor = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // 11以下
            cursor = contentResolver.query(uri, projection, null, null, orderBy + " " + order + " limit " + PAGE_SIZE + " offset " + page * PAGE_SIZE);

        } else { // 11及以上

            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, orderBy + " " + order);
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, PAGE_SIZE + " offset " + page * PAGE_SIZE);
            cursor = contentResolver.query(uri, projection, queryArgs, null);
        }

        // A null cursor or an empty result returns an empty list, which loadData treats as the
        // last page.
        if (cursor == null) {
            return list;
        }
        if (cursor.getCount()<=0){
            cursor.close();
            return list;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
            File file = new File(path);
            // Rows whose file no longer exists are dropped, so a page can hold fewer than
            // PAGE_SIZE entries.
            if (file.exists()){
                list.add(getAlbumBean(path, dateModified));
            }
        }

        cursor.close();
        return list;
    }


    private AlbumBean getAlbumBean(String path, long dateModified) {
        return getAlbumBean(AlbumBean.TYPE_COMMON, path, dateModified);
    }

    /**
     * Creates one grid item; the camera tile uses this with a null path and a zero time.
     */
    private AlbumBean getAlbumBean(int type, String path, long dateModified) {
        AlbumBean albumBean = new AlbumBean();
        albumBean.type = type;
        albumBean.path = path;
        albumBean.updateTime = dateModified;
        return albumBean;
    }


}
