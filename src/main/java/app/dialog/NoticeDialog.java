/*
 * Pages through a list of notices in a ViewPager, with one dot indicator per notice. initViews
 * builds a page view and a dot for each notice and hands the prebuilt pages to NoticePagerAdapter.
 * It then highlights the selected page's dot on every page change. Tapping the title stores the
 * start of the next day (GMT+08:00) through SpUtils and closes; tapping close only closes. Either
 * tap then notifies the optional DismissListener.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.NoticeNewbean;

import app.util.LogUtils;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class NoticeDialog extends BaseDialog implements View.OnClickListener {
    public Context context3;
    public TextView titleView, closeView;
    public ViewPager viewPager;
    public ViewGroup indicatorContainer;
    public List<View> pageViews;
    public List<ImageView> indicators = new ArrayList<>();
    public DismissListener dismissListener;
    /**
     * Read in initViews, so it must be non-null by then; an empty list yields no pages and no
     * dots.
     */
    public List<NoticeNewbean> notices;

    public NoticeDialog(@NonNull Context context, List<NoticeNewbean> notices) {
        super(context);
        context3 = context;
        this.notices = notices;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.notice_title);
        closeView = findViewById(R.id.close);
        viewPager = findViewById(R.id.view_pager);
        indicatorContainer = findViewById(R.id.indicator_container);
        titleView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        pageViews = new ArrayList<>();
        // Each pass adds one page and one dot at the same index, so pageViews and indicators stay
        // parallel with notices.
        for (int i = 0; i < notices.size(); i++) {
            // getLayoutInflater().from resolves to the static LayoutInflater.from, so the page is
            // inflated with context3 and no parent. The adapter attaches it later.
            View pageView = getLayoutInflater().from(context3).inflate(R.layout.view_notice, null);
            ((TextView) pageView.findViewById(R.id.contnet)).setText(notices.get(i).getMessage());
            ((TextView) pageView.findViewById(R.id.title)).setText(notices.get(i).getTitle());
            ((TextView) pageView.findViewById(R.id.time)).setText(notices.get(i).getCreatetime());
            pageViews.add(pageView);
            ImageView indicator = new ImageView(context3);
            indicator.setImageResource(R.drawable.indicator_circle);
            int indicatorSize = (int) context3.getResources().getDimension(R.dimen.dp10);
            indicator.setMaxHeight(indicatorSize);
            indicator.setMaxWidth(indicatorSize);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            // Only dots after the first get a left margin, so spacing falls between dots and not
            // before the first one.
            if (i > 0) {
                params.leftMargin = (int) context3.getResources().getDimension(R.dimen.dp10);
            }
            indicator.setLayoutParams(params);
            indicator.setEnabled(false);
            indicatorContainer.addView(indicator);
            indicators.add(indicator);
        }

        NoticePagerAdapter adapter = new NoticePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The page-change listener is added after this, so the first dot is highlighted here
        // directly.
        updateIndicators(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                notifyPageSelected(NoticeDialog.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Highlights only the dot at position; a position outside the list leaves every dot in the
     * normal drawable.
     */
    public final void updateIndicators(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(i == position ? R.drawable.indicator_circle_positive : R.drawable.indicator_circle);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_title:
                // Sets the time of day to 00:00:00 in GMT+08:00 and adds 86,400,000 ms. For
                // example, a tap at 15:30 stores 00:00:00 of the next day in that zone.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
                TimeZone timeZone = TimeZone.getTimeZone("GMT+08:00");
                calendar.setTimeZone(timeZone);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long time = calendar.getTimeInMillis() + 1000 * 60 * 60 * 24;
                LogUtils.log("time:" + time);
                SpUtils.saveNoticeTime(context3, time);
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
        // Runs after either handled click, so the listener fires for both the title and the close
        // view.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public static void notifyPageSelected(NoticeDialog noticeDialog, int position) {
        noticeDialog.updateIndicators(position);
    }


    /**
     * Serves the prebuilt pageViews instead of inflating on demand, so each page keeps its view
     * for the dialog's life.
     */
    public class NoticePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This only detaches the view; it stays in pageViews and is added again when the pager
            // needs that page.
            container.removeView(pageViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View pageView = pageViews.get(position);
            container.addView(pageView);
            return pageView;
        }
    }

    public interface DismissListener {
        void dismiss();
    }
}
