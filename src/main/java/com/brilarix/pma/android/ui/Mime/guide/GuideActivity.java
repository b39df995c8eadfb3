/*
 * Shows a three-page swipeable introduction with a row of gray dots and a highlight dot that
 * slides under them. onCreate inflates the pages, hands them to a GuidePagerAdapter, builds the
 * dots, then registers the listeners. The listeners share dotOffset, which a one-time layout
 * listener measures. The page change callbacks multiply it by the scroll position to place the
 * highlight and to show the next button only on the last page. Tapping that button records a
 * preference flag, opens SplashActivity and closes the guide.
 */
package com.brilarix.pma.android.ui.Mime.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.ui.SplashActivity;
import com.brilarix.pma.android.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends AppCompatActivity {
    @Bind(R.id.in_viewpager)
    ViewPager mIn_vp;
    @Bind(R.id.bt_next)
    Button mBtn_next;
    @Bind(R.id.in_ll)
    LinearLayout mIn_ll;//小点容器
    @Bind(R.id.iv_light_dots)
    ImageView mLight_dots;//高亮小点
    private ImageView firstDot, secondDot, thirdDot;// 底部小点图片
    /**
     * Stays 0 until the first layout pass measures the dots, so any scroll before that leaves the
     * highlight at margin 0.
     */
    private int dotOffset;// 两个点之间的距离
    /**
     * Holds the three inflated pages in display order. Indexes 0 to 2 match the dots and the page
     * position 2 tested in the listeners.
     */
    private List<View> pageViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        bindViews();
        // Order matters here. Pages must exist before the adapter is built from pageViews, and the
        // dots must be added before the layout listener reads the container's first two children.
        initPages();
        mIn_vp.setAdapter(new GuidePagerAdapter(pageViews));//给viewpager设置适配器
        initDots();
        initListeners();
        mIn_vp.setPageTransformer(true, new GuidePageTransformer());
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onCreate", false);
    }

    private void initListeners() {
        /**
         *  需要先获取小点间的距离，  移动距离 = 前后两个页面的偏移百分比 * 两个小圆点的距离
         */
        mLight_dots.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    // Runs once the dots have been laid out, because getLeft reports real
                    // positions only after layout.
                    @Override
                    public void onGlobalLayout() {
                        // 获取两个小圆点的距离
                        dotOffset = mIn_ll.getChildAt(1).getLeft()
                                - mIn_ll.getChildAt(0).getLeft();
                        // 获取到距离之后就可以移除监听了，避免重复调用
                        mLight_dots.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                });
        // Both scroll callbacks below apply the same two rules: move the highlight by a multiple
        // of dotOffset, and toggle the next button on page index 2.
        mIn_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            /**
             * position :当前所处的页面   positionOffset: 偏移百分比   positionOffsetPixels： 偏移距离
             */
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // 两个小点之间的滑动距离 = offset * 两个小圆点的距离
                float leftMargin = dotOffset * (position + positionOffset);// 这是最终的移动的距离,即动画距离
                // 获取高亮小点的布局属性

                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) mLight_dots
                        .getLayoutParams();
                // With dotOffset 60, dragging halfway from page 0 to page 1 gives position 0 and
                // positionOffset 0.5, so the margin is 30. Settling on page 1 gives 60.
                rp.leftMargin = (int) leftMargin;
                mLight_dots.setLayoutParams(rp);

                // position is the left page of the scroll pair. Dragging back from the last page
                // makes it 1 at once, which hides the button again.
                if (position == 2) {//第三页
                    mBtn_next.setVisibility(View.VISIBLE);
                }
                if (position != 2 && mBtn_next.getVisibility() == View.VISIBLE) {
                    mBtn_next.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Snaps the highlight to whole multiples of dotOffset for the selected page, with
                // no fractional part.
                float leftMargin = dotOffset * (position);
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) mLight_dots
                        .getLayoutParams();
                rp.leftMargin = (int) leftMargin;
                mLight_dots.setLayoutParams(rp);

                if (position == 2) {//第三页
                    mBtn_next.setVisibility(View.VISIBLE);
                }
                if (position != 2 && mBtn_next.getVisibility() == View.VISIBLE) {
                    mBtn_next.setVisibility(View.GONE);
                }

            }

        });
    }
    /************************
     * 初始化 对应的三个小点  设置事件处理
     ***************************/
    private void initDots() {
        // All three dots share one LayoutParams instance carrying a 40 px right margin. Changing
        // it would change every dot.
        firstDot = new ImageView(GuideActivity.this);
        firstDot.setImageResource(R.drawable.shape_guide_gray_dot);
        // 小点布局属性
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置小点的 右边距
        lp1.setMargins(0, 0, 40, 0);
        mIn_ll.addView(firstDot, lp1);
        // 将小点添加到布局中
        // 初始化第二个小点
        secondDot = new ImageView(GuideActivity.this);
        secondDot.setImageResource(R.drawable.shape_guide_gray_dot);
        mIn_ll.addView(secondDot, lp1);
        // 将小点添加到布局中

        // 初始化第三个小点
        thirdDot = new ImageView(GuideActivity.this);
        thirdDot.setImageResource(R.drawable.shape_guide_gray_dot);
        mIn_ll.addView(thirdDot, lp1);

        // Attaches the dot handlers and the next button handler, so these listeners exist as soon
        // as the dots do.
        initDotClicks();
    }

    private void initDotClicks() {
        firstDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // Switching pages here triggers the page change listener, which moves the
                // highlight.
                mIn_vp.setCurrentItem(0);
            }
        });

        secondDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                mIn_vp.setCurrentItem(1);

            }
        });

        thirdDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                mIn_vp.setCurrentItem(2);
            }
        });

        mBtn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // Stores true under PrefsHelper.isOpenKey before starting SplashActivity. finish
                // stops back navigation from returning to the guide.
                PrefsHelper.putBoolean(GuideActivity.this, PrefsHelper.isOpenKey, true);
                startActivity(new Intent(GuideActivity.this, SplashActivity.class));
                finish();
            }
        });

    }

    //　通过LayoutInflater的inflater加载三个界面 加入三个界面对象封装到list集合中
    private void initPages() {
        // A new list is made on each call. The add order below sets the page order.
        pageViews = new ArrayList<View>();

        LayoutInflater inflater = getLayoutInflater();

        // Inflated with a null parent, so the root layout_ attributes of these layouts are not
        // applied until the pager adds the views.
        View view1 = inflater.from(GuideActivity.this).inflate(R.layout.welcome_indicator1, null);
        View view2 = inflater.from(GuideActivity.this).inflate(R.layout.welcome_indicator2, null);
        View view3 = inflater.from(GuideActivity.this).inflate(R.layout.welcome_indicator3, null);

        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
    }

    private void bindViews() {
        // Looks up the same four views by id after ButterKnife.bind has run, assigning the fields
        // a second time.
        mIn_vp = (ViewPager) findViewById(R.id.in_viewpager);
        mIn_ll = (LinearLayout) findViewById(R.id.in_ll);
        mLight_dots = (ImageView) findViewById(R.id.iv_light_dots);
        mBtn_next = (Button) findViewById(R.id.bt_next);


    }

/**
 * Each lifecycle override surrounds the superclass call with trace calls, true marking entry and
 * false marking exit.
 */
@Override
public void onRestart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onRestart", true);
    super.onRestart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onRestart", false);
}

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onResume", false);
    }
    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onStart", false);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.guide.GuideActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}
