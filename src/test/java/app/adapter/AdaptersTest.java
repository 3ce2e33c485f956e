/*
 * Robolectric tests that bind adapter rows without a screen and check what each row shows. row
 * uses a RecyclerView only as the parent for createViewHolder and then binds one position, so each
 * call returns a fresh, unattached row view. The package test installs a fake package in
 * Robolectric's package manager so the adapter has an installed version to compare against. The
 * tab test hosts a NoScrollViewPage in the activity and checks which page fragment ends up
 * resumed.
 */
package app.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.GiveListBean;
import com.zenlanex.djk.bean.PackageListBean;
import com.zenlanex.djk.wridge.NoScrollViewPage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import app.util.ImmersionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdaptersTest extends AppTest {
    /**
     * setup takes the activity through create, start and resume, so views and fragments can be
     * added to it.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private <T> View row(BaseQuickAdapter<T, BaseViewHolder> adapter, int position) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void giveRowsShowTheTransferAndHideAnEmptyRemark() {
        GiveListBean.DataBean a = new GiveListBean.DataBean(), b = new GiveListBean.DataBean();
        a.memo = "赠送";
        a.coupon = "12.5";
        a.createtime = "2024-01-02";
        a.status = "成功";
        // a's empty remark is the case that must hide the remark view, while b fills the other
        // fields with the same filler and checks only its remark.
        a.remark = "";
        b.memo = b.coupon = b.createtime = b.status = "x";
        b.remark = "备注";
        GiveAdapter adapter = new GiveAdapter(R.layout.item_give_list, Arrays.asList(a, b));
        View first = row(adapter, 0), second = row(adapter, 1);
        assertEquals("赠送", text(first, R.id.tv_memo));
        assertEquals("12.5", text(first, R.id.tv_money));
        assertEquals("2024-01-02", text(first, R.id.tv_time));
        assertEquals("成功", text(first, R.id.tv_status));
        assertEquals(View.GONE, first.findViewById(R.id.tv_remark).getVisibility());
        assertEquals("备注", text(second, R.id.tv_remark));
    }

    @Test
    public void packageRowOffersDownloadUpdateOrNothingByInstalledVersion() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        installed.versionCode = 11;
        // Only the package name and versionCode 11 are set, which is all the three rows are
        // compared against.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        PackageListBean.DataBean newer = item("com.example.game", 12), same = item("com.example.game", 11), absent = item("com.example.none", 1);
        PackageListAdapter adapter = new PackageListAdapter(R.layout.item_app, Arrays.asList(newer, same, absent),
                ImmersionUtils.loadSettings(activity));
        // Versions 12 and 11 of the installed package, plus a package that is not installed, cover
        // the three outcomes. A newer server version gives 更新, and an equal one hides the button
        // with the item reported complete. A missing package gives 立即下载 and the item stays
        // incomplete.
        assertEquals("更新", text(row(adapter, 0), R.id.btn_download));
        assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.btn_download).getVisibility());
        assertTrue(same.isComplete());
        assertEquals("立即下载", text(row(adapter, 2), R.id.btn_download));
        assertFalse(absent.isComplete());
    }

    private static PackageListBean.DataBean item(String pkg, int version) {
        PackageListBean.DataBean d = new PackageListBean.DataBean();
        d.name = pkg;
        d.package_name = pkg;
        d.version_code = version;
        return d;
    }

    @Test
    public void tabAdapterSubclassPagesItsOwnFragments() {
        List<Fragment> pages = Arrays.asList(new Fragment(), new Fragment());
        NoScrollViewPage pager = new NoScrollViewPage(activity, null);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new FragmentTabAdapter(activity.getSupportFragmentManager(), 1) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Goes through NoScrollViewPage's override, so the move to page 1 is not animated.
        pager.setCurrentItem(1);
        idle();
        // Checks that the selected page's fragment, supplied by the subclass's getItem, is the one
        // that reached resumed.
        assertTrue(pages.get(1).isResumed());
    }
}
