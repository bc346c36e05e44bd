// Stand-in for Google Maps' SupportMapFragment (play-services-maps). The real fragment draws its map through
// the Google Play services app, which this host has not got. This one shows a plain view that draws what its
// GoogleMap keeps (markers as their icons with their titles, lines, around the camera in Web Mercator) and
// passes a tap near a marker to the map. Compiled over the library's class of the same name.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

public class SupportMapFragment extends Fragment {
    private MapSurface surface;
    private final GoogleMap map = new GoogleMap(() -> {
        if (surface != null) surface.invalidate();
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surface = new MapSurface(inflater.getContext());
        return surface;
    }

    @Override
    public void onDestroyView() {
        surface = null;
        super.onDestroyView();
    }

    /** As the real fragment: the callback comes later, on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private class MapSurface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density = getResources().getDisplayMetrics().density;

        MapSurface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        }

        /** Web Mercator at the camera's zoom (256 px tiles), the camera target at the centre. */
        private PointF toScreen(LatLng point) {
            double scale = 256 * Math.pow(2, map.getCameraPosition().zoom) * density;
            LatLng centre = map.getCameraPosition().target;
            return new PointF((float) (getWidth() / 2.0 + (x(point) - x(centre)) * scale),
                    (float) (getHeight() / 2.0 + (y(point) - y(centre)) * scale));
        }

        private double x(LatLng p) {
            return (p.longitude + 180) / 360;
        }

        private double y(LatLng p) {
            double sin = Math.sin(Math.toRadians(p.latitude));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Polyline line : map.getPolylines()) {
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                for (int i = 1; i < line.getPoints().size(); i++) {
                    PointF a = toScreen(line.getPoints().get(i - 1)), b = toScreen(line.getPoints().get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            }
            int half = (int) (12 * density);
            paint.setTextSize(12 * density);
            for (Marker marker : map.getMarkers()) {
                PointF at = toScreen(marker.getPosition());
                Drawable icon = marker.getIcon() == null || marker.getIcon().getResourceId() == 0 ? null
                        : getContext().getDrawable(marker.getIcon().getResourceId());
                if (icon != null) {
                    icon.setBounds((int) at.x - half, (int) at.y - half, (int) at.x + half, (int) at.y + half);
                    icon.draw(canvas);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(at.x, at.y, half / 2f, paint);
                }
                if (marker.getTitle() != null) {
                    paint.setColor(Color.BLACK);
                    canvas.drawText(marker.getTitle(), at.x + half, at.y, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            for (Marker marker : map.getMarkers()) {
                PointF at = toScreen(marker.getPosition());
                if (Math.hypot(at.x - event.getX(), at.y - event.getY()) < 24 * density) {
                    map.clickMarker(marker);
                    return true;
                }
            }
            return true;
        }
    }
}
