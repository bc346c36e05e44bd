/*
 * Drives a screen that shows post offices on a Google map, in a distance-sorted list, and in a
 * detail panel for the selected one. The constructor posts a message to its own Handler, so map
 * lookup (prepare) and list setup run in a later looper turn. Later list updates go through the
 * same Handler via showInList and the static filteredModelList. When fine location is granted,
 * onConnected starts a settings check and a last-location lookup. That lookup falls back to live
 * updates and then to a fixed default position, and each path ends by centering the camera and
 * setting latLng. Marker or row clicks fill the detail panel, whose buttons call, route from
 * latLng, or close it, while the filter dialog narrows the cached list by province, district and
 * ward.
 */
package com.jalrolix.viettelpost.postoffice.viewmodel;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.SphericalUtil;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.data.repository.DirectionsRepository;
import com.jalrolix.viettelpost.databinding.ActivityPostofficeBinding;
import com.jalrolix.viettelpost.postoffice.adapter.PostofficeAdapter;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;
import com.jalrolix.viettelpost.postoffice.view.FilterPostOfficeDialog;
import com.jalrolix.viettelpost.postoffice.view.PostofficeActivity;
import com.jalrolix.viettelpost.utils.Global;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for the screen's buttons and as the SortedListAdapter callback; its
 * two edit hooks are empty, so only the click handling does work.
 */
public class PostofficeViewModel extends BaseViewModel implements View.OnClickListener, SortedListAdapter.Callback {
    /**
     * Route origin for layout_find and for the intent-driven route. moveAndAddMarker sets it to
     * the inventory location when one was passed, otherwise to the device fix;
     * moveAndAddMarkerAtDefaultLocation sets it to the fixed fallback. It is null until one of
     * these runs.
     */
    LatLng latLng;
    ActivityPostofficeBinding binding;
    PostofficeActivity activity;
    PostofficeAdapter adapter;
    Thread thread;
    /**
     * Defers work to the looper of the thread that built this view model: arg1 0 builds the map
     * and list, arg1 1 pushes filteredModelList into the adapter.
     */
    Handler handler;
    GoogleMap mGoogleMap;
    /**
     * Marker for the device, inventory or fallback position; each drawn fix assigns a new marker
     * here.
     */
    Marker currLocationMarker;
    SupportMapFragment mFragment;
    /**
     * Marker last shown in the detail panel; layout_find routes to its position.
     */
    Marker currentMarker;
    /**
     * Static, so every instance shares it; it carries the list from showInList to the handler,
     * which reads it when the message runs rather than when it is sent.
     */
    static List<PostOffice> filteredModelList = new ArrayList<>();
    /**
     * Device position, used only for the distance text in setUpDetailMarker; while it is null that
     * text stays hidden.
     */
    Location currentMyLocation = null;
    /**
     * Built in the constructor from the latInven and lngInven extras; when set, the camera centers
     * here instead of on the device fix, and latLng takes this value.
     */
    Location currentInventoryLocation = null;
    private String getLat, getLng;
    /**
     * Detail panel texts, filled by setUpDetailMarker with the updating string whenever the office
     * value is empty; phone is also what layout_call dials.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> manager = new ObservableField<>("");
    /**
     * Orders offices by ascending distanceToCurrentLocation for the sorted adapter. Example:
     * distances 1200 and 300 give 1, so the 300 office is listed first, and equal distances give
     * 0. A null first argument, or any Throwable while reading the distances, yields -1.
     */
    private static final Comparator<PostOffice> COMPARATOR = new Comparator<PostOffice>() {
        @Override
        public int compare(PostOffice a, PostOffice b) {
            if (a == null) {
                return -1;
            }
            if (b == null) {
                return 1;
            }
            try {
                if (a.realmGet$distanceToCurrentLocation() > b.realmGet$distanceToCurrentLocation()) {
                    return 1;
                }
                if (a.realmGet$distanceToCurrentLocation() < b.realmGet$distanceToCurrentLocation()) {
                    return -1;
                }
            } catch (Throwable e) {
                return -1;
            }
            return 0;
        }
    };
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Live-update listener, registered only when the last known location is null or its lookup
     * fails.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            Location location = locationResult.getLastLocation();
            if (location != null) {
                // Once a fix exists, the shared request drops to no-power priority and the
                // settings check runs again with it.
                mLocationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
                checkLocationSetting();
                currentMyLocation = location;
                // Centers on the inventory location if the intent gave one, while the device fix
                // is still kept for distances.
                moveAndAddMarker(currentInventoryLocation != null ? currentInventoryLocation : location);
                // Unregisters after the first usable fix, so one request leads to one camera move.
                mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            } else {
                // A result without a location shows the fixed default marker, and updates stay
                // registered.
                moveAndAddMarkerAtDefaultLocation();
            }
        }
    };
    /**
     * Created lazily by requestLastLocation and shared by the settings check and live updates. Its
     * priority is raised to high accuracy at the start of each request and lowered after a fix.
     */
    private LocationRequest mLocationRequest;
    /**
     * Built once, on the first requestLastLocation, around mLocationRequest; checkLocationSetting
     * needs it non-null, so it must not run before that first call.
     */
    private LocationSettingsRequest.Builder mLocationSettingsRequestBuilder;

    /**
     * Creates the handler before anything posts to it, reads the optional inventory coordinates,
     * and only then posts the setup message, so prepare and setupRecyclerView run in a later
     * looper turn.
     */
    public PostofficeViewModel(PostofficeActivity activity, ActivityPostofficeBinding binding) {
        this.activity = activity;
        this.binding = binding;
        Utils.setBackgroundTopBar(binding.topbar);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.arg1 == 0) {
                    prepare();
                    setupRecyclerView();
                } else if (msg.arg1 == 1) {
                    adapter.edit().removeAll().replaceAll(filteredModelList).commit();
                }
            }
        };
        // Only latInven is checked; a missing lngInven then reads as 0.
        if (activity != null && activity.getIntent() != null && activity.getIntent().hasExtra("latInven")) {
            currentInventoryLocation = new Location("inventory");
            currentInventoryLocation.setLatitude(activity.getIntent().getDoubleExtra("latInven", 0));
            currentInventoryLocation.setLongitude(activity.getIntent().getDoubleExtra("lngInven", 0));
        }
        loadData();
    }


    /**
     * Opens the detail panel for a marker and hides the route status. The panel becomes visible
     * before the tag check, so a marker without a PostOffice tag opens it with the previous
     * values. The title comes from the marker and the other texts from the office, each replaced
     * by the updating string when empty.
     */
    public void setUpDetailMarker(Marker marker) {
        currentMarker = marker;
        binding.layoutDetailMarker.setVisibility(View.VISIBLE);
        binding.backgroundViewDetailMarker.setVisibility(View.VISIBLE);
        binding.statusDirection.setVisibility(View.GONE);
        PostOffice postOffice = (PostOffice) marker.getTag();
        if (postOffice == null) {
            return;
        }
        title.set(TextUtils.isEmpty(marker.getTitle()) ?
                activity.getContext().getString(R.string.postoffice_updating) : marker.getTitle());
        phone.set(TextUtils.isEmpty(postOffice.getPhone()) ?
                activity.getContext().getString(R.string.postoffice_updating) : postOffice.getPhone());
        address.set(TextUtils.isEmpty(postOffice.getAddress()) ?
                activity.getContext().getString(R.string.postoffice_updating) : postOffice.getAddress());
        manager.set(TextUtils.isEmpty(postOffice.getManager()) ?
                activity.getContext().getString(R.string.postoffice_updating) : postOffice.getManager());
        // Only type 1 rewrites tvName; types 2 and 3 keep the previous name text, and any other
        // type also keeps the previous icon and background.
        switch (postOffice.realmGet$type()) {
            case "1":
                binding.tvName.setText(activity.getString(R.string.postoffice_postoffice) + " " + marker.getTitle());
                binding.imgIconPostOffice.setImageResource(R.drawable.ic_sap_postoffice);
                binding.imgBackground.setBackgroundResource(R.drawable.ic_background_postoffice);
                break;
            case "2":
                binding.imgIconPostOffice.setImageResource(R.drawable.ic_sap_collection_point);
                binding.imgBackground.setBackgroundResource(R.drawable.ic_background_postoffice);
                break;
            case "3":
                binding.imgIconPostOffice.setImageResource(R.drawable.ic_sap_collection_point3);
                binding.imgBackground.setBackgroundResource(R.drawable.ic_background_postoffice);
                break;
        }
        // Distance is measured from the device fix, not the inventory location; with no fix the
        // text is hidden.
        if (currentMyLocation != null) {
            binding.tvDistance.setVisibility(View.VISIBLE);
            try {
                double distanceLocation = SphericalUtil.computeDistanceBetween(new LatLng(Double.parseDouble(postOffice.realmGet$LATITUDE()),
                        Double.parseDouble(postOffice.realmGet$LONGITUDE())), new LatLng(currentMyLocation.getLatitude(), currentMyLocation.getLongitude()));
                // computeDistanceBetween gives meters: 850.456 shows as 850.46 with the meter
                // unit, and 2349 as 2.35 with the km unit, using the default locale's decimal
                // separator.
                if (distanceLocation < 1000) {
                    binding.tvDistance.setText(String.format(Locale.getDefault(), "%.2f", (float)distanceLocation) + " " + activity.getString(R.string.postoffice_m));
                } else {
                    binding.tvDistance.setText(String.format(Locale.getDefault(), "%.2f", (float)distanceLocation / 1000) + " " + activity.getString(R.string.postoffice_km));
                }
            } catch (Exception e) {
                // An unparsable or null office coordinate makes parseDouble throw, and the
                // distance is hidden instead of shown wrong.
                binding.tvDistance.setVisibility(View.GONE);
            }
        } else {
            binding.tvDistance.setVisibility(View.GONE);
        }

    }

    /**
     * Posts the arg1 0 message instead of calling prepare directly, so setup waits for the
     * handler's looper.
     */
    public void loadData() {
        Message m = handler.obtainMessage();
        m.arg1 = 0;
        handler.sendMessage(m);
    }

    /**
     * Keeps the map and turns on its my-location layer only if fine or coarse location is already
     * granted; otherwise it asks for coarse location with request code 999 and leaves the layer
     * off for this call.
     */
    public void setmGoogleMap(GoogleMap mGoogleMap) {
        this.mGoogleMap = mGoogleMap;
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 999);
            return;
        }
        mGoogleMap.setMyLocationEnabled(true);
    }

    /**
     * Creates the sorted adapter with COMPARATOR, empties it, then queues the cached office list
     * through showInList, so the adapter already exists when the queued arg1 1 message reads it.
     */
    public void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PostofficeAdapter(activity, PostOffice.class, COMPARATOR, new PostofficeAdapter.OnPostofficeClick() {
            @Override
            public void onClick(PostOffice postOffice) {
                binding.txtSearch.setText("");
                try {
                    double latLat = Double.parseDouble(postOffice.realmGet$LATITUDE());
                    double latLng = Double.parseDouble(postOffice.realmGet$LONGITUDE());
                    BitmapDescriptor bitmapDescriptor = null;
                    // Types other than 1, 2 and 3 leave bitmapDescriptor null.
                    switch (postOffice.realmGet$type()) {
                        case "1":
                            bitmapDescriptor =  BitmapDescriptorFactory
                                    .fromResource(R.drawable.ic_sap_postoffice);
                            break;
                        case "2":
                            bitmapDescriptor =  BitmapDescriptorFactory
                                    .fromResource(R.drawable.ic_sap_collection_point);
                            break;
                        case "3":
                            bitmapDescriptor =  BitmapDescriptorFactory
                                    .fromResource(R.drawable.ic_sap_collection_point3);
                            break;

                    }
                    // The snippet joins phone, address and manager with #, then adds the manager
                    // phone after a dash: values P, A, M and MP give P#A#M - MP.
                    Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                            .title(postOffice.realmGet$TEN_BUUCUC())
                            .snippet(postOffice.realmGet$DIEN_THOAI() + "#" + postOffice.realmGet$DIA_CHI() + "#" + postOffice.realmGet$PHUTRACH() + " - " + postOffice.realmGet$PHUTRACHPHONE())
                            .position(new LatLng(latLat, latLng))
                            .icon(bitmapDescriptor)
                    );
                    marker.hideInfoWindow();
                    // setUpDetailMarker and the marker click listener read this tag back as the
                    // PostOffice.
                    marker.setTag(postOffice);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(latLat, latLng))
                            .zoom(15).build();

                    mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    setUpDetailMarker(marker);

                } catch (Exception ex) {
                    // A coordinate parse error lands here before any marker is added, and the
                    // exception text is shown in a toast.
                    Toast.makeText(activity, "Error: " + ex.toString(), Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Registers this view model for the adapter's edit start and finish callbacks.
        adapter.addCallback(this);
        binding.recyclerView.setAdapter(adapter);
        // Starts from an empty list; the real data arrives through the handler.
        adapter.edit().removeAll().replaceAll(new ArrayList<PostOffice>()).commit();
        showInList(Global.getInstance(activity).getPostOfficeList());
    }

    /**
     * Hands the list to the handler instead of editing the adapter here; the adapter replaces its
     * contents and sorts them with COMPARATOR when the message runs.
     */
    private void showInList(List<PostOffice> postOffices) {
        filteredModelList = postOffices;
        Message m = handler.obtainMessage();
        m.arg1 = 1;
        handler.sendMessage(m);
    }

    /**
     * Runs from the arg1 0 message. It warns when the GPS provider is off and shows a dialog when
     * Google Play services are missing or outdated. It then asks the map fragment for its map,
     * with the activity as callback. The dialogs only inform: their button just closes them, and
     * map loading continues after them unless the activity is finishing.
     */
    public void prepare() {
        PostofficeActivity mActivity = activity;
        if (mActivity != null && mActivity.getSupportFragmentManager() != null) {
            //Check GPS
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gps_enabled) {
                    Toast.makeText(activity, activity.getString(R.string.post_office_note_turn_on_gps), Toast.LENGTH_LONG).show();
                }
            }

            //Check Update Google Service
            int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
            if (status != ConnectionResult.SUCCESS) { // Google Play Services are not available
                if (status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    // A finishing activity returns here, which also skips the map request below.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.title_notification))
                            .setMessage(activity.getString(R.string.quick_order_title_update_google_service))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(activity.getString(R.string.dialog_action_confirm), new
                                    DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                            .show();
                } else {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.title_notification))
                            .setMessage(activity.getString(R.string.quick_order_title_install_google_service))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(activity.getString(R.string.dialog_action_confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();

                }
            }
            // The map fragment is looked up by R.id.map; without it no map is requested.
            mFragment = (SupportMapFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            if (mFragment != null) {
                if (activity != null) {
                    mFragment.getMapAsync(activity);
                }
            }
        }

    }

    /**
     * Redraws the map from scratch: clear() drops every marker, including the location marker and
     * earlier row-click markers, before the given offices are drawn. An empty list leaves the map
     * empty, and a null map makes the call do nothing.
     */
    public void loadingGoogleMap(List<PostOffice> postOffices, boolean focusFirst) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();

            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);

            if (postOffices.size() > 0) {
                if (focusFirst) {
                    // An empty or malformed first position leaves the camera where it is; the
                    // markers are still drawn.
                    try {
                        PostOffice postOffice = postOffices.get(0);
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new LatLng(Double.parseDouble(postOffice.realmGet$LATITUDE()), Double.parseDouble(postOffice.realmGet$LONGITUDE())))
                                .zoom(10).build();
                        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }

                // Entries with an empty latitude or longitude are skipped. A null coordinate or
                // any other failure is caught per entry, so one bad office does not stop the rest.
                for (int i = 0; i < postOffices.size(); i++) {
                    try {
                        PostOffice postOffice = postOffices.get(i);
                        if (postOffice.realmGet$LATITUDE().length() > 0 && postOffice.realmGet$LONGITUDE().length() > 0) {
                            double latLat = Double.parseDouble(postOffice.realmGet$LATITUDE());
                            double latLng = Double.parseDouble(postOffice.realmGet$LONGITUDE());

                            BitmapDescriptor bitmapDescriptor = null;
                            switch (postOffice.realmGet$type()) {
                                case "1":
                                    // Type 1 offices whose MA_BUUCUC equals nnx, ignoring case,
                                    // get the VIP icon and the five-star suffix; other type 1
                                    // offices get the plain office icon.
                                    if (postOffice.realmGet$MA_BUUCUC().equalsIgnoreCase("nnx")) {
                                        bitmapDescriptor =  BitmapDescriptorFactory
                                                .fromResource(R.drawable.ic_post_office_vip);
                                        // The cached office is drawn again on every filter, so
                                        // the suffix is added once.
                                        String fiveStar = " " + activity.getString(R.string.postoffice_5_star);
                                        if (!String.valueOf(postOffice.realmGet$TEN_BUUCUC()).endsWith(fiveStar))
                                            postOffice.realmSet$TEN_BUUCUC(postOffice.realmGet$TEN_BUUCUC() + fiveStar);

                                    } else {
                                        bitmapDescriptor =  BitmapDescriptorFactory
                                                .fromResource(R.drawable.ic_sap_postoffice);
                                    }
                                    break;
                                case "2":
                                    bitmapDescriptor =  BitmapDescriptorFactory
                                            .fromResource(R.drawable.ic_sap_collection_point);
                                    break;
                                case "3":
                                    bitmapDescriptor =  BitmapDescriptorFactory
                                            .fromResource(R.drawable.ic_sap_collection_point3);
                                    break;

                            }
                            Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                                    .title(postOffice.realmGet$TEN_BUUCUC())
                                    .snippet(postOffice.realmGet$DIEN_THOAI() + "#" + postOffice.realmGet$DIA_CHI() + "#" + postOffice.realmGet$PHUTRACH() + " - " + postOffice.realmGet$PHUTRACHPHONE())
                                    .position(new LatLng(latLat, latLng))
                                    .icon(bitmapDescriptor));
                            // The tag lets the marker click listener open the detail panel for
                            // this office.
                            marker.setTag(postOffice);

                        }
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Needs mGoogleMap already set. Without fine location it only requests it with code 999. With
     * it, it starts the location lookup, which may prompt to turn GPS on, and installs the marker
     * click listener.
     */
    public void onConnected() {
        LocationServices.getFusedLocationProviderClient(activity);
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 999);
        } else {
            requestLastLocation(true);
            mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    marker.hideInfoWindow();
                    setUpDetailMarker(marker);
                    final CameraPosition position = new CameraPosition.Builder()
                            .target(marker.getPosition())
                            .zoom(15).build();

                    mGoogleMap.animateCamera(CameraUpdateFactory
                            .newCameraPosition(position));
                    // Returning true consumes the click, so the map's default info window and
                    // camera move do not run; the panel and the level 15 zoom take their place.
                    return true;
                }
            });

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnFilter:
                if (activity != null && !activity.isFinishing()) {
                    UtilsV2.addTracking(MyApplication.getInstance() != null ?
                            "diem_giao_dich_loc_mang_luoi_diem_giao_dich" : "", "");
                    // The dialog opens with the previous province, district and ward choices,
                    // which start null.
                    FilterPostOfficeDialog dialogFilter = new FilterPostOfficeDialog(activity, mProvinces, mDistricts, mWards);
                    dialogFilter.setiClickConfirm(new FilterPostOfficeDialog.IClickConfirm() {
                        @Override
                        public void onClickConfirm(final Provinces provinces, final Districts districts, final Wards wards) {

                            // A confirm that arrives after the activity began finishing is
                            // dropped.
                            if(activity == null || activity.isFinishing() ) return;

                            // Filters the full cached list, not the previous result, so a new
                            // choice can narrow or widen the set.
                            final List<PostOffice> postOfficeList = Global.getInstance(activity).getPostOfficeList();
                            final List<PostOffice> postOfficeFilterList = new ArrayList<>();

                            mProvinces = provinces;
                            mDistricts = districts;
                            mWards = wards;

                            for (PostOffice postOffice : postOfficeList) {
                                if (postOffice == null) {
                                    continue;
                                }
                                String provinceName = TextUtils.isEmpty(postOffice.getTEN_TINH()) ? "" : postOffice.getTEN_TINH().toLowerCase();
                                String districtsName = TextUtils.isEmpty(postOffice.getTEN_QUANHUYEN()) ? "" : postOffice.getTEN_QUANHUYEN().toLowerCase();
                                String wardsName = TextUtils.isEmpty(postOffice.getTEN_PHUONGXA()) ? "" : postOffice.getTEN_PHUONGXA().toLowerCase();

                                // A null level adds no condition; otherwise the office name must
                                // contain the chosen name, both lowercased with the default
                                // locale. Example: choosing a province named North Bay matches an
                                // office whose province is Greater North Bay, while an office with
                                // an empty province name matches only an empty chosen name.
                                boolean isContainsProvince = provinces == null || provinceName.contains(provinces.getProvinceName().toLowerCase());
                                boolean isContainsDistrict = districts == null || districtsName.contains(districts.getDistrictName().toLowerCase());
                                boolean isContainsWard = wards == null || wardsName.contains(wards.getWardsName().toLowerCase());

                                if (isContainsProvince && isContainsDistrict && isContainsWard) {
                                    postOfficeFilterList.add(postOffice);
                                }
                            }

                            // The filtered result is drawn on the map and shown in the list,
                            // and the camera moves to the first match.
                            loadingGoogleMap(postOfficeFilterList, true);
                            showInList(postOfficeFilterList);
                        }
                    });
                    dialogFilter.show();
                }
                break;
            case R.id.btn_back:
                activity.finish();
                break;
            case R.id.btn_close:
                binding.layoutDetailMarker.setVisibility(View.GONE);
                binding.backgroundViewDetailMarker.setVisibility(View.GONE);
                break;
            case R.id.layout_call:
                // Dials whatever setUpDetailMarker last put in phone.
                UtilsV2.actionCall(activity, phone.get(), true);
                break;
            case R.id.layout_find:
                // Routing needs both an origin in latLng and a selected marker; without either the
                // click does nothing. When it runs, the panel gives way to the route status, which
                // shows distance and time.
                if (latLng != null && currentMarker != null) {
                    binding.layoutDetailMarker.setVisibility(View.GONE);
                    binding.backgroundViewDetailMarker.setVisibility(View.GONE);
                    binding.statusDirection.setVisibility(View.VISIBLE);
                    DirectionsRepository.getDirectionsRepository()
                            .getDirectionMap(latLng.latitude, latLng.longitude,
                                    currentMarker.getPosition().latitude, currentMarker.getPosition().longitude,
                                    binding.txtDistance, binding.txtTime, mGoogleMap);
                }

                break;
        }
    }

    /**
     * Gets a position for the camera. It checks location settings at high accuracy and tries the
     * last known location. When that location is null or its lookup fails, it falls back to live
     * updates through mLocationCallback. needToAskForGps decides what a resolvable settings
     * failure does: show the system prompt with request code 434, or go straight to the default
     * marker. Other settings failures leave the map as it is.
     */
    public void requestLastLocation(final boolean needToAskForGps) {
        // Client, request and settings builder are created on first use and reused on later calls.
        if (mFusedLocationProviderClient == null) {
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
        }
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
        }

        // Reset to high accuracy on every call, because a previous fix lowered it to no power.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (mLocationSettingsRequestBuilder == null) {
            mLocationSettingsRequestBuilder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
        }

        Task<LocationSettingsResponse> checkTask = checkLocationSetting();

        checkTask.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            // After a fix the request is lowered to no power and the settings
                            // check is run again, without observing the new task.
                            mLocationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
                            checkLocationSetting();
                            currentMyLocation = location;
                            moveAndAddMarker(currentInventoryLocation != null ? currentInventoryLocation : location);
                        } else {
                            // No cached location, so live updates are requested; mLocationCallback
                            // stops them after the first fix.
                            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
                    }
                });
            }
        });

        checkTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only resolvable failures get a response; any other failure adds no marker and
                // moves no camera.
                if (e instanceof ResolvableApiException) {
                    try {
                        if (needToAskForGps) {
                            ((ResolvableApiException) e).startResolutionForResult(activity, 434);
                        } else {
                            moveAndAddMarkerAtDefaultLocation();
                        }
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    /**
     * Builds a new settings request from the builder on each call, so
     * mLocationSettingsRequestBuilder must already exist.
     */
    private Task<LocationSettingsResponse> checkLocationSetting() {
        return LocationServices.getSettingsClient(activity)
                .checkLocationSettings(mLocationSettingsRequestBuilder.build());
    }

    /**
     * Makes the given location latLng, draws a marker there and zooms to level 15. When the intent
     * carries both lat and lng strings, it first starts a route from latLng to them, and both must
     * parse as doubles.
     */
    private void moveAndAddMarker(Location location) {
        latLng = new LatLng(location.getLatitude(), location.getLongitude());

        if (activity != null && activity.getIntent() != null) {
            getLat = activity.getIntent().getStringExtra("lat");
            getLng = activity.getIntent().getStringExtra("lng");
        }

        if (getLat != null && getLng != null) {
            binding.statusDirection.setVisibility(View.VISIBLE);
            DirectionsRepository.getDirectionsRepository()
                    .getDirectionMap(latLng.latitude, latLng.longitude,
                            Double.parseDouble(getLat), Double.parseDouble(getLng),
                            binding.txtDistance, binding.txtTime, mGoogleMap);
        }
        final CameraPosition position = new CameraPosition.Builder()
                .target(latLng)
                .zoom(15).build();

        MarkerOptions markerOptions = new MarkerOptions().position(latLng);

        try {
            // A null map makes addMarker throw, which is caught here, and the camera step below is
            // skipped by its own check.
            currLocationMarker = mGoogleMap.addMarker(markerOptions);

            currLocationMarker.showInfoWindow();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (mGoogleMap != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(position));
        }
    }

    /**
     * Used when no fix arrives or when asking to turn GPS on is not wanted. It places a named
     * office marker at a fixed position, shows its info window, and sets latLng there so routing
     * still has an origin.
     */
    private void moveAndAddMarkerAtDefaultLocation() {
        if (mGoogleMap == null) {
            return;
        }

        latLng = new LatLng(21.00217, 105.779879);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(activity.getString(R.string.quick_order_title_name_default_post_office));
        markerOptions.snippet(activity.getString(R.string.quick_order_title_address_default_post_office));
        markerOptions.icon(Utils.getBitmapDescriptor(activity, R.drawable.ic_sap_postoffice));

        currLocationMarker = mGoogleMap.addMarker(markerOptions);

        // display marker info at center
        currLocationMarker.showInfoWindow();

        final CameraPosition position = new CameraPosition.Builder()
                .target(latLng)
                .zoom(15).build();

        if (mGoogleMap != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(position));
        }
    }


    @Override
    public void onEditStarted() {

    }

    @Override
    public void onEditFinished() {

    }

    /**
     * Last confirmed filter choices, passed into the next filter dialog; null means that level
     * adds no condition.
     */
    private Provinces mProvinces;
    private Districts mDistricts;
    private Wards mWards;

    @Override
    public void destroy() {
        super.destroy();
        if (thread != null) {
            thread.interrupt();
        }
        // A fix that has not arrived yet is no longer waited for.
        if (mFusedLocationProviderClient != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
    }

}
