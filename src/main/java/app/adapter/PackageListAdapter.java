/*
 * Shows downloadable packages and sets each row's download button by comparing the item's version
 * code with a map of installed versions keyed by PackageUtils.getPackageKey. The map can be
 * swapped through setInstalledVersions, and rows only reflect the new map once they are rebound.
 * Binding also writes the complete flag back into each bean, so code that reads that flag sees the
 * state from the last bind.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PackageListBean;

import java.util.HashMap;
import java.util.List;

import app.util.PackageUtils;
import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PackageListAdapter extends BaseQuickAdapter<PackageListBean.DataBean,BaseViewHolder> {

    public HashMap<String, HashMap<String, Object>> installedVersions;

    public PackageListAdapter(int layoutResId, List<PackageListBean.DataBean> data, HashMap<String, HashMap<String, Object>> installedVersions) {
        super(layoutResId, data);
        this.installedVersions = installedVersions;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, PackageListBean.DataBean item) {
        helper.addOnClickListener(R.id.layout_package);
        helper.setText(R.id.tv_name,item.getName());

        ImageView iv_appicon = helper.getView(R.id.iv_param);

        ImageLoader2.load(mContext,item.getImage(),iv_appicon);
        TextView tv_status = helper.getView(R.id.btn_download);
        HashMap<String, Object> map;
        // With a null map, no button state is set at all.
        if (installedVersions != null) {
            map = installedVersions.get(PackageUtils.getPackageKey(item.getPackage_name()));
            if (map == null) {
                item.setComplete(false);
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("立即下载");
                tv_status.setBackgroundResource(R.drawable.bg_download_yellow);
            }else{
                // The inner map must hold an Integer under versionCode for this cast to unbox.
                // Example: item version 12 against installed 10 shows 更新 (update). An equal or
                // lower value marks the item complete and hides the button.
                int versioncode = (int) map.get("versionCode");
                if (item.getVersion_code() > versioncode) {
                    item.setComplete(false);
                    tv_status.setText("更新");
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setBackgroundResource(R.drawable.bg_download_yellow);
                }else{
                    item.setComplete(true);
                    tv_status.setVisibility(View.GONE);
                    tv_status.setText("已下载");
                    tv_status.setBackgroundResource(R.drawable.bg_download_blue);
                }
            }
        }

    }


    public void setInstalledVersions(HashMap<String, HashMap<String, Object>> installedVersions) {
        this.installedVersions = installedVersions;
    }
}
