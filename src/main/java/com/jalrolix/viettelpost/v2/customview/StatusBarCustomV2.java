/*
 * Custom header bar that inflates layout_action_bar, pushes its inner header down by the system
 * status bar height, and fills the title, the two icons and the title size from StatusBarView XML
 * attributes. A theme colour pair from UtilsV2 then replaces the header background with a vertical
 * gradient. Taps on either icon go to the CallBackActionBar given to setClick.
 */
package com.jalrolix.viettelpost.v2.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.data.model.ThemeBannerConfig;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;

public class StatusBarCustomV2 extends RelativeLayout implements View.OnClickListener {
    private ImageView imLeft, imRight;
    private TextView tvTitle;
    private LinearLayout layout;
    private int resourceId = 0;
    private int statusBarHeight = 0;
    private String mTitle = "";
    private Drawable mImageLeft, mImageRight;
    private CallBackActionBar mCall;
    /**
     * Starts at the normal text size; init replaces it with sbTitleSize or, when that is absent,
     * the large text size.
     */
    private float mSizeTitle = getResources().getDimension(R.dimen.text_size_normal);

    public StatusBarCustomV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        View.inflate(context, R.layout.layout_action_bar, this);
        // Without attributes only the layout is inflated, and the view fields below stay unset.
        if (attrs == null) return;
        layout = findViewById(R.id.headerActionBar);
        tvTitle = findViewById(R.id.tvTitle);
        imLeft = findViewById(R.id.imgLeft);
        imRight = findViewById(R.id.imgRight);
        // getIdentifier returns 0 when the platform dimen is missing, which leaves the top padding
        // at 0.
        resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        layout.setPadding(0, statusBarHeight, 0, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusBarView, 0, 0);
        imLeft.setOnClickListener(this);
        imRight.setOnClickListener(this);

        mTitle = a.getString(R.styleable.StatusBarView_sbTitle);
        mImageLeft = a.getDrawable(R.styleable.StatusBarView_sbImageLeft);
        mImageRight = a.getDrawable(R.styleable.StatusBarView_sbImageRight);

        // getDimensionPixelSize already yields pixels, so the size is applied as COMPLEX_UNIT_PX;
        // reading it as sp would scale it a second time.
        mSizeTitle = a.getDimensionPixelSize(R.styleable.StatusBarView_sbTitleSize, getResources().getDimensionPixelSize(R.dimen.text_size_large));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSizeTitle);
        setTitle(mTitle);
        setImageLeft(mImageLeft);
        setImageRight(mImageRight);
        setThemesConfig();
    }

    /**
     * Unlike init, sizes is read as dp here, so 16 gives 16dp scaled by screen density.
     */
    public void setmSizeTitle(float sizes) {
        if (tvTitle == null) return;
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizes);
    }

    /**
     * Null or empty titles are ignored, so this cannot clear a title already shown.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) return;

        tvTitle.setText(title);
    }

    public void setTitleHightLight(Spanned title) {
        if (TextUtils.isEmpty(title)) return;

        tvTitle.setText(title);
    }

    /**
     * A null drawable leaves the current icon and its visibility untouched; the icon is only ever
     * shown, never hidden.
     */
    public void setImageLeft(Drawable res) {
        if (res == null) return;

        imLeft.setImageDrawable(res);
        imLeft.setVisibility(VISIBLE);
    }

    public void setImageRight(Drawable res) {
        if (res == null) return;

        imRight.setImageDrawable(res);
        imRight.setVisibility(VISIBLE);
    }

    /**
     * The background goes to the inner header layout once it exists, so it also covers the status
     * bar padding; before that it goes to this view. null is ignored.
     */
    @Override
    public void setBackground(Drawable drawable) {
        if (drawable == null) return;
        if (layout == null) {
            super.setBackground(drawable);
            return;
        }
        layout.setBackground(drawable);
    }

    /**
     * Chosen at compile time when the argument's static type is GradientDrawable, as in
     * setThemesConfig; it writes straight to layout, so layout must already be set.
     */
    public void setBackground(GradientDrawable drawable) {
        if (drawable == null) return;
        layout.setBackground(drawable);
    }

    private void setThemesConfig() {
        ThemeBannerConfig config = UtilsV2.getThemeConfig();
        if (config == null) return;
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot read; the
        // start colour is drawn at the top and the end colour at the bottom.
        int[] colors = {Color.parseColor(config.getStartColor()), Color.parseColor(config.getEndColor())};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        setBackground(gradientDrawable);
    }

    public Drawable getTopbarBackground() {
        return layout.getBackground();
    }

    public void setClick(CallBackActionBar mCall) {
        this.mCall = mCall;
    }

    @Override
    public void onClick(View view) {
        // Icons are told apart by view id; with no callback set, taps are dropped.
        switch (view.getId()) {
            case R.id.imgLeft: {
                if (mCall != null)
                    mCall.onActionLeft();
                break;
            }
            case R.id.imgRight: {
                if (mCall != null)
                    mCall.onActionRight();
                break;
            }
        }
    }

    public interface CallBackActionBar {
        void onActionLeft();

        void onActionRight();
    }
}
