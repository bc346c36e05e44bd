/*
 * A Fragment, despite its name, that hosts the order notification screen through data binding and
 * a NotifyOrderViewModel. Callers get it from getInstance, which keeps one instance in a static
 * field. onCreateView inflates the binding, hides the progress bar, attaches the view model and
 * paints the top bar background. onDestroy clears the static field and destroys the view model.
 */
package com.jalrolix.viettelpost.order.view.ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ActivityNotifyOrderBinding;
import com.jalrolix.viettelpost.order.viewmodel.NotifyOrderViewModel;

public class NotifyOrderActivity extends Fragment {

    ActivityNotifyOrderBinding activityNotifyOrderBinding;
    NotifyOrderViewModel notifyOrderViewModel;
    /**
     * The instance returned by getInstance; onDestroy resets it to null.
     */
    private static NotifyOrderActivity notifyOrderActivity;
    private ProgressBar progressBar;

    public NotifyOrderActivity() {
    }

    /**
     * Lazily creates one instance held in a static field; every later call returns that same
     * fragment object until it is destroyed.
     */
    public static NotifyOrderActivity getInstance() {
        if (notifyOrderActivity == null) {
            notifyOrderActivity = new NotifyOrderActivity();
        }
        return notifyOrderActivity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activityNotifyOrderBinding = DataBindingUtil.inflate(inflater, com.jalrolix.ViettelPost.R.layout.activity_notify_order, container, false);
        progressBar = activityNotifyOrderBinding.getRoot().findViewById(R.id.progress_bar);
        // The bar starts hidden.
        progressBar.setVisibility(View.GONE);
        notifyOrderViewModel = new NotifyOrderViewModel(this, activityNotifyOrderBinding);
        activityNotifyOrderBinding.setViewModel(notifyOrderViewModel);
        // This must come after the binding is inflated, because the shader factory reads the top
        // bar's height.
        setBackgroundTopBar();
        return activityNotifyOrderBinding.getRoot();
    }


    private void setBackgroundTopBar() {
        ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The gradient runs from the top bar's top to its current height, not the size
                // passed in. Both stops use the same colour, so the result is a plain fill.
                LinearGradient lg = new LinearGradient(0, 0, 0, activityNotifyOrderBinding.topbar.getHeight(),
                        new int[]{-1179597, -1179597},
                        new float[]{0, 1}, Shader.TileMode.REPEAT);
                return lg;
            }
        };
        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(sf);
        // A single layer holds the painted rectangle.
        Drawable[] layers = new Drawable[1];
        layers[0] = paint;
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        activityNotifyOrderBinding.topbar.setBackground(layerDrawable);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (notifyOrderViewModel != null){
            // The view model's click flag is set back to false each time the fragment resumes.
            notifyOrderViewModel.setIsClickButton(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the held instance clears the static field, so destroying some other instance leaves
        // getInstance returning the current one.
        if (notifyOrderActivity == this) {
            notifyOrderActivity = null;
        }
        // The view model is null when onCreateView never ran.
        if (notifyOrderViewModel == null){
            return;
        }
        notifyOrderViewModel.destroy();
    }
}
