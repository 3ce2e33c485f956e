/*
 * Plays a box-opening screen: a light image spins without end from initData, and tapping the box
 * runs a shake-and-drop animation that ends by showing the opened box and a result text. The
 * selected state of imvBox records that the box has opened, and the tap handler checks it to
 * ignore later taps. The endless rotation is kept in lightRotation so onDestroy can cancel it.
 */
package com.zenlanex.djk.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;

public class BoxOpenActivity extends BaseActivity {


    @BindView(R.id.imv_light)
    public ImageView imvLight;
    @BindView(R.id.imv_box)
    public ImageView imvBox;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    /**
     * Held only so onDestroy can stop the endlessly repeating rotation.
     */
    private ObjectAnimator lightRotation;


    /**
     * 灯光旋转动画
     */
    public final void startLightRotation() {
        // Turns the light from 0 to 365 degrees every 10 seconds at constant speed, restarting
        // until cancelled.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imvLight, "rotation", new float[]{0f, 365f});
        rotation.setDuration(10 * 1000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.setInterpolator(new LinearInterpolator());//设置线性插值器
        rotation.start();
        lightRotation = rotation;
    }

    /**
     * 宝箱抖动、开启动画效果
     */
    public final void playBoxShake() {


        // Each pass tilts the box 10 degrees each way in 200 ms. A repeat count of 5 gives 6
        // passes, so the shake lasts 1200 ms.
        ObjectAnimator shake1 = ObjectAnimator.ofFloat(imvBox, "rotation", 0f, 10f, 0f, -10f, 0f);
        shake1.setDuration(200);
        shake1.setRepeatCount(5);
        shake1.setRepeatMode(ValueAnimator.RESTART);

        // Growth to 1.2 takes only the first 200 ms; the box then stays enlarged until the drop
        // phase.
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(imvBox, "scaleX", 1f, 1.2f);
        scaleX1.setDuration(200);

        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(imvBox, "scaleY", 1f, 1.2f);
        scaleY1.setDuration(200);

        //Y轴往下移动的距离
        float translationY = imvBox.getTranslationY();
        // getDimension returns pixels; the value is cut to an int before it is added to the
        // current translationY.
        int offsetBottom = (int) getResources().getDimension(R.dimen.box_offset_bottom);
        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(imvBox, "translationY", translationY, translationY + offsetBottom);
        translationY2.setDuration(100);

        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(imvBox, "scaleX", 1.2f, 1f);
        scaleX2.setDuration(100);

        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(imvBox, "scaleY", 1.2f, 1f);
        scaleY2.setDuration(100);

        AnimatorSet set = new AnimatorSet();
        // before() starts translationY2 when shake1 ends. The drop and the shrink back to scale 1
        // therefore begin at 1200 ms, and the whole set ends at 1300 ms.
        set.play(shake1)
                .with(scaleX1)
                .with(scaleY1)
                .before(translationY2);
        set.play(translationY2)
                .with(scaleX2)
                .with(scaleY2);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs once the set finishes: it swaps in the open-box image, reveals tvContent
                // and marks imvBox selected for the click handler to check.
                imvBox.setImageResource(R.drawable.box_open);
                tvContent.setVisibility(View.VISIBLE);
                imvBox.setSelected(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_box_open;
    }


    @Override
    public void initData() {
        startLightRotation();
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onDestroy() {
        // Stays null until initData has started the rotation.
        if (lightRotation != null) {
            lightRotation.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.btn_back, R.id.imv_box})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.imv_box) {
            // The box is marked selected only when the opening animation ends, so taps after it
            // has opened do nothing.
            if (imvBox.isSelected()) {
                return;
            }
            tvContent.setText("恭喜您预购成功！");

            // This second setText replaces the first, so tvContent holds this text when it is
            // revealed.
            tvContent.setText("很遗憾~预购未成！");
            playBoxShake();
        }
    }
}
