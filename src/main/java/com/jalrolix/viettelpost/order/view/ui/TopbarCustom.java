/*
 * Provides a top bar that inflates layout_topbar into itself, keeps references to its two icons
 * and two texts, and paints its background. Taps on the left icon, right icon and right text all
 * forward to one ITopbarCustom delegate. The listeners are attached once in the constructor and
 * read the delegate only at tap time, so setDelegate can be called at any point; taps before then
 * do nothing. setImgLeft and setImgRight only replace the stored field, so a replacement view does
 * not get these listeners, but later setters act on it.
 */
package com.jalrolix.viettelpost.order.view.ui;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalrolix.ViettelPost.R;

public class TopbarCustom extends RelativeLayout {
    private ImageView imgLeft, imgRight;
    private TextView tvTitle, tvRight;
    private RelativeLayout bgrTopbar;
    private ITopbarCustom iTopbarCustom;

    /**
     * Only the (Context, AttributeSet) constructor exists, which is the one used for XML
     * inflation; the views are looked up after inflate, and the background and listeners are set
     * up once here.
     */
    public TopbarCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_topbar, this);
        bgrTopbar = findViewById(R.id.bgr_topbar);
        imgLeft = findViewById(R.id.img_left);
        imgRight = findViewById(R.id.img_right);
        tvTitle = findViewById(R.id.title);
        tvRight = findViewById(R.id.title_right);
        setBackgroundTopbar();
        setOnClick();
    }

    /**
     * Callbacks for the three tappable parts of the bar; each one is called only while a delegate
     * is set.
     */
    public interface ITopbarCustom {
        void onClickLeftImage();

        void onClickRightImage();

        void onClickRightTextView();
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden right icon gives up its layout space.
     */
    public void showRightIcon(boolean isShow) {
        imgRight.setVisibility(isShow ? VISIBLE : GONE);
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }

    public void setImgLeft(ImageView imgLeft) {
        this.imgLeft = imgLeft;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public void setImgRight(ImageView imgRight) {
        this.imgRight = imgRight;
    }

    /**
     * A null or empty title is ignored, and the previous text stays.
     */
    public void setTitle(String title) {
        if(tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public TextView getTextRight() {
        return tvRight;
    }

    /**
     * A resource id of 0 is ignored, and the current image stays.
     */
    public void setImageLeft(@DrawableRes int resId) {
        if (imgLeft != null && resId != 0) {
            imgLeft.setImageResource(resId);
        }
    }

    /**
     * A non-zero id shows the icon tinted white, while 0 hides it; for example, setImageRight(0)
     * makes the right icon GONE.
     */
    public void setImageRight(@DrawableRes int resId) {
        if (imgRight != null && resId != 0) {
            imgRight.setVisibility(VISIBLE);
            imgRight.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            imgRight.setImageResource(resId);
        } else {
            imgRight.setVisibility(GONE);
        }
    }

    public void setDelegate(ITopbarCustom iTopbarCustom) {
        this.iTopbarCustom = iTopbarCustom;
    }

    /**
     * Fills bgr_topbar with a rectangle painted by a vertical LinearGradient, wrapped in a
     * one-layer LayerDrawable; because the start and end colours are equal, the fill is uniform.
     */
    private void setBackgroundTopbar() {
        int colorStart = 0xffee0033;
        int colorEnd = 0xffee0033;

        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The gradient height comes from bgrTopbar.getHeight() rather than the height
                // argument; the drawable calls the factory again whenever its size changes.
                LinearGradient gradient = new LinearGradient(0, 0, 0, bgrTopbar.getHeight(),
                        new int[]{
                                colorStart,
                                colorEnd
                        },
                        new float[]{0, 1},
                        Shader.TileMode.REPEAT
                );
                return gradient;
            }
        };

        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);
        Drawable[] layers = new Drawable[1];
        layers[0] = paint;
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        bgrTopbar.setBackground(layerDrawable);
    }

    /**
     * Each listener is attached only when its view was found in the inflated layout, and it checks
     * the delegate on every tap rather than capturing it.
     */
    private void setOnClick() {
        if (imgLeft != null) {
            imgLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iTopbarCustom != null) {
                        iTopbarCustom.onClickLeftImage();
                    }
                }
            });
        }
        if (imgRight != null) {
            imgRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iTopbarCustom != null) {
                        iTopbarCustom.onClickRightImage();
                    }
                }
            });
        }
        if (tvRight != null) {
            tvRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iTopbarCustom != null) {
                        iTopbarCustom.onClickRightTextView();
                    }
                }
            });
        }
    }
}
