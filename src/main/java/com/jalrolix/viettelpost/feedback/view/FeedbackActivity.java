/*
 * Screen for feedback whose behaviour is held in FeedbackViewModel, which gets both this activity
 * and the layout binding. After the layout is inflated, the top bar gets a background drawn by a
 * shader-backed rectangle. The view model is destroyed when the activity is destroyed.
 */
package com.jalrolix.viettelpost.feedback.view;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityFeedbackBinding;
import com.jalrolix.viettelpost.feedback.viewmodel.FeedbackViewModel;

public class FeedbackActivity extends BaseActivity {
    ActivityFeedbackBinding activityFeedbackBinding;
    FeedbackViewModel feedbackViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
    }

    private void initDataBinding() {
        activityFeedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        feedbackViewModel = new FeedbackViewModel(this, activityFeedbackBinding);
        activityFeedbackBinding.setViewModel(feedbackViewModel);

        // Must run after setContentView, because the shader factory reads the top bar from the
        // binding.
        setBackgroundTopBar();
    }

    private void setBackgroundTopBar() {
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                LinearGradient linearGradient = new LinearGradient(
                        0,
                        0,
                        0,
                        activityFeedbackBinding.topbar.getHeight(),
                        new int[]{Color.parseColor("#EE0033"), Color.parseColor("#EE0033")},
                        new float[]{0, 1.00f},
                        Shader.TileMode.REPEAT);
                return linearGradient;
            }
        };

        PaintDrawable paintDrawable = new PaintDrawable();
        // A RectShape fills the whole bounds, and the shader factory makes a new gradient each
        // time those bounds change.
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(shaderFactory);
        Drawable[] layers = new Drawable[1];
        layers[0] = paintDrawable;
        // The single paint drawable is wrapped in a one-layer LayerDrawable before it is set as
        // the background.
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        activityFeedbackBinding.topbar.setBackground(layerDrawable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base class is torn down first, then the view model is released.
        feedbackViewModel.destroy();
    }
}
