/*
 * Shows one type's college articles and lets each row's images be opened, shared or saved.
 * initData reads the argument, builds the adapter and its listeners, then loads page 1. Refresh
 * and load-more only change page and call loadData again. Its success callback uses the page
 * number to replace or append rows, and the page size to decide whether more remain. save
 * downloads images and posts each result back to the main thread through the list view.
 */
package com.zenlanex.djk.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.CollegeListBean;
import com.zenlanex.djk.ui.activity.ImagePagerActivity;
import com.zenlanex.djk.ui.activity.SplashActivity;

import app.adapter.CollegeAdapter;
import app.api.AppConfig;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.CollegeListModel;
import app.util.ImageDownloader;
import app.widget.EmptyViewHelper;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One college type's articles (argument "type_id"), 20 per page, with pull-to-refresh and
 * load-more; a page shorter than 20 is the last. A tapped grid image or cover opens the row's images in
 * ImagePagerActivity.
 */
public class CollegeChildFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipe;
    public String typeId;
    /**
     * The page to request next: refresh resets it to 1 and load-more raises it, both before
     * calling loadData.
     */
    public int page = 1;
    /**
     * True when the last page came back full (20 rows); load-more reads it to choose between
     * another request and loadMoreEnd.
     */
    public boolean more;
    /**
     * The one list the adapter shows; loadData clears it only for page 1, so later pages are
     * appended to it.
     */
    public List<CollegeListBean.DataBean> items = new ArrayList<>();
    public CollegeAdapter adapter;

    public static Fragment newInstance(String typeId) {
        CollegeChildFragment fragment = new CollegeChildFragment();
        Bundle args = new Bundle();
        args.putString("type_id", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_pin_dou_my;
    }

    @Override
    public void initData() {
        typeId = getArguments().getString("type_id");
        recyclerView = mContentView.findViewById(R.id.recyclerView);
        swipe = mContentView.findViewById(R.id.swipe);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CollegeAdapter(items);
        // Opens the pager at the tapped image. position picks the row, and child is the image's
        // index in that row's image_arr, which is copied into an ArrayList for the extra.
        adapter.setListener((position, child) -> startActivity(new Intent(getActivity(), ImagePagerActivity.class)
                .putStringArrayListExtra("image_urls", new ArrayList<>(items.get(position).getImage_arr())).putExtra("image_index", child)));
        // The row's buttons: the cover opens the article's images, share sends its title and image address, download
        // saves its images (after the storage permissions, as ImagePagerActivity's save does).
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CollegeListBean.DataBean item = items.get(position);
            // The cover reuses the grid listener with index 0, so it opens the first of the row's
            // images.
            if (view.getId() == R.id.img_cover) adapter.listener.onChildClick(position, 0);
            else if (view.getId() == R.id.layout_share) startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.getTitle() + "\n" + item.getImage()), "分享到"));
            else SoulPermission.getInstance().checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(SplashActivity.permissions), new com.qw.soul.permission.callbcak.CheckRequestPermissionsListener() {
                @Override
                public void onPermissionDenied(Permission[] permissions) {
                    showToast("无法获取权限，下载失败！");
                }

                @Override
                public void onAllPermissionOk(Permission[] permissions) {
                    // Each image address, with matches of the ".webp" pattern removed, is
                    // downloaded on its own, and each one ends in its own toast.
                    for (String url : item.getImage_arr()) save(url.replaceAll(".webp", ""));
                }
            });
        });
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(() -> {
            // Starting over from page 1 makes the next successful answer clear items before adding
            // rows.
            page = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            // With 45 articles, pages 1 and 2 return 20 each and keep more true. Page 3 returns 5
            // and sets it false, so the next load-more only ends the footer.
            if (more) {
                page++;
                loadData();
            } else adapter.loadMoreEnd();
        }, recyclerView);
        loadData();
    }

    /** Downloads one image into AppConfig.imagesDir and adds it to the gallery, as ImagePagerActivity saves the one it shows. */
    public void save(String url) {
        ImageDownloader.getInstance().download(url, AppConfig.imagesDir, new ImageDownloader.DownloadCallback() {
            @Override
            public void onSuccess(File file, String path, String name, String dir) {
                // Posting to the list view runs the decode, the gallery insert and the toast on
                // the main thread.
                recyclerView.post(() -> {
                    // Decoded and added as a bitmap, which is what insertImage(path) does with the file.
                    Bitmap image = BitmapFactory.decodeFile(path);
                    // Success needs both a decodable file and a non-null result from insertImage;
                    // if either fails, the toast reads 保存失败.
                    showToast(image != null && MediaStore.Images.Media.insertImage(recyclerView.getContext().getContentResolver(),
                            image, name, null) != null ? "保存成功,请前往图库查看" : "保存失败");
                });
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure() {
                recyclerView.post(() -> showToast("下载失败"));
            }
        });
    }

    public void loadData() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("type_id", typeId);
        baseReq.setKey("page", page + "");
        baseReq.setKey("limit", "20");
        baseReq.setKey("t", System.currentTimeMillis() + "");
        // getSign is called only after type_id, page, limit and t have been set, and sign itself
        // is added last.
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<CollegeListBean> model = new CollegeListModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<CollegeListBean>() {
            @Override
            public void onSuccess(String msg, CollegeListBean result) {
                swipe.setRefreshing(false);
                // Old rows stay on screen during a refresh and are cleared only when page 1's
                // answer arrives.
                if (page == 1) items.clear();
                List<CollegeListBean.DataBean> data = result == null ? null : result.getData();
                // A page of exactly 20 counts as possibly having more, so a total that is a
                // multiple of 20 takes one extra request, which returns a short or empty page.
                more = data != null && data.size() == 20;
                if (data != null) items.addAll(data);
                adapter.setNewData(items);
                // The empty view appears only when a successful answer leaves no rows at all.
                if (items.isEmpty()) adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                // Both error paths stop the refresh spinner and toast the message, and items, page
                // and more keep their values.
                swipe.setRefreshing(false);
                showToast(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                swipe.setRefreshing(false);
                showToast(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
