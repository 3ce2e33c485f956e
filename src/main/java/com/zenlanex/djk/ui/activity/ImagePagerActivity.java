/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the launching intent and lets
 * the user save the image on screen. initView builds one detail fragment per URL and opens the
 * pager at the requested index. The save button checks storage permissions and the network type,
 * then downloads the URL of the visible page. The download callback stores the file path and name
 * in fields and posts message 1 to the handler, which inserts the file into the system image store
 * and reports the result. Message 2 reports a failed download.
 */
package com.zenlanex.djk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.ui.fragment.ImageDetailFragment;

import app.api.AppConfig;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.util.ImageDownloader;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class ImagePagerActivity extends BaseActivity {
    @BindView(R.id.mPager)
    public ViewPager mPager;
    /**
     * Built in initView from the same ArrayList object as imageUrls, so the activity and the
     * adapter read the same entries.
     */
    public ImagePagerAdapter pagerAdapter;
    public ArrayList<String> imageUrls;
    public int imageIndex;
    public String imageDir;
    public String imageTitle;
    /**
     * Set by the download success callback and read by the handler on message 1, so these fields
     * hold only the most recent download.
     */
    public String imagePath;

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_image_pager;
    }

    @Override
    public void initView() {
        // Both values come from the launching intent, and a missing index defaults to the first
        // page.
        imageIndex = getIntent().getIntExtra("image_index", 0);
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        mPager.setAdapter(pagerAdapter);
        // The off-screen limit equals the number of URLs, so every fragment stays alive once
        // created and swiping back does not rebuild a page; with 5 URLs the limit is 5.
        mPager.setOffscreenPageLimit(imageUrls.size());
        mPager.setCurrentItem(imageIndex);
    }

    /**
     * The no-argument constructor runs while the activity is being constructed, so messages are
     * handled on the main looper, where toasts and the loading view may be touched. Message 1
     * means a finished download and message 2 a failed one.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    hideLoading();
                    try {
                        // Copies the downloaded file into the MediaStore image collection, using
                        // the file name as the title. A missing file throws FileNotFoundException,
                        // which is reported as a failed save.
                        MediaStore.Images.Media.insertImage(
                                getContentResolver(),
                                imagePath,
                                imageTitle,
                                null
                        );
                        ToastUtils.show(getContext(), "保存成功,请前往图库查看");
                    } catch (FileNotFoundException e) {
                        LogUtils.log("33333");
                        ToastUtils.show(getContext(), "保存失败");
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    showToast("下载失败");
                    hideLoading();

                    break;
            }
        }
    };


    /**
     * Shows the loading view and then starts the download into AppConfig.imagesDir. Only the
     * handler hides the loading view, on either message.
     */
    public final void downloadImage(String url) {
        showLoading();
        ImageDownloader.getInstance().download(url, AppConfig.imagesDir, new ImageDownloader.DownloadCallback() {
            @Override
            public void onFailure() {
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(File file, String getAbsolutePath, String name, String path) {
                LogUtils.log("getAbsolutePath1==" + getAbsolutePath);
                LogUtils.log("name1==" + name);
                LogUtils.log("path1==" + path);
                // The fields are set before the message is sent because the handler reads them
                // when it processes message 1.
                imagePath = getAbsolutePath;
                imageTitle = name;
                imageDir = path;
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * 适配器
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<String> imageUrls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        @Override
        public Fragment getItem(int position) {
            return ImageDetailFragment.newInstance(imageUrls.get(position));
        }

        /**
         * POSITION_NONE makes the pager drop and recreate every fragment whenever the data set is
         * reported as changed, instead of keeping the existing ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // A null URL list gives an empty pager rather than an exception.
            return imageUrls == null ? 0 : imageUrls.size();
        }
    }


    @OnClick({R.id.img_back, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_save:
                String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                SoulPermission.getInstance().checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(permissions), new com.qw.soul.permission.callbcak.CheckRequestPermissionsListener() {
                    @Override
                    public void onPermissionDenied(Permission[] permissions) {

                    }

                    @Override
                    public void onAllPermissionOk(Permission[] permissions) {
                        // Type 2 downloads at once. Type 1 first shows a confirmation dialog and
                        // proceeds only when the click value is 0. Type 0 shows a no-network
                        // toast, and any other value does nothing.
                        switch (NetworkUtils.getNetworkType(ImagePagerActivity.this)) {
                            case 2:
                                // The current page index selects the URL, and replaceAll removes
                                // the .webp text, so a URL ending in pic.png.webp becomes one
                                // ending in pic.png.
                                requestPermissionAndDownload(imageUrls.get(mPager.getCurrentItem()).replaceAll(".webp", ""));
                                break;
                            case 1:
                                new ConfirmDialog(
                                        getContext(),
                                        "当前处于移动网络，是否下载？",
                                        new BaseDialog.DialogClickListener() {
                                            @Override
                                            public void dialogClick(int checked) {
                                                if (checked == 0) {
                                                    requestPermissionAndDownload(imageUrls.get(mPager.getCurrentItem()).replaceAll(".webp", ""));
                                                }
                                            }
                                        }).show();
                                break;
                            case 0:
                                showToast("当前无网络或网络异常,请检查手机网络");
                                break;
                        }
                    }
                });
                break;
        }
        // This runs after either button is handled, including after finish has been called for the
        // back button.
        LogUtils.log("img_back==" + mPager.getCurrentItem());
    }

    /**
     * Requests the permission set in SplashActivity.permissions, which can differ from the two
     * storage permissions checked on click. The download starts only when all of them are granted;
     * otherwise a toast reports the failure.
     */
    public final void requestPermissionAndDownload(String imageUrl) {
        SoulPermission.getInstance().checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(SplashActivity.permissions),
                new com.qw.soul.permission.callbcak.CheckRequestPermissionsListener() {
                    @Override
                    public void onPermissionDenied(Permission[] permissions) {
                        showToast("无法获取权限，下载失败！");
                    }

                    @Override
                    public void onAllPermissionOk(Permission[] permissions) {
                        downloadImage(imageUrl);
                    }
                });
    }
}
