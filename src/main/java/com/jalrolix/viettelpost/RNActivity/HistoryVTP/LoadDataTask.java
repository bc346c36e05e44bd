/*
 * Populates the local address and post office store on a background thread, then signals the
 * caller on the UI thread. Wards, districts and provinces follow one pattern. When the repository
 * reports a table missing, a server list replaces that table's contents. If the server returns
 * null or an empty list, the bundled assets are inserted instead. Post offices are fetched only
 * when the in-memory list held by Global is empty, and they have no asset fallback. The steps run
 * strictly in sequence, so a slow server call delays every later table.
 */
package com.jalrolix.viettelpost.RNActivity.HistoryVTP;

import android.app.Activity;
import android.os.AsyncTask;

import com.jalrolix.viettelpost.RNActivity.SplashFragment;
import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.data.repository.UtilsServerRepository;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;
import com.jalrolix.viettelpost.utils.Global;
import com.jalrolix.viettelpost.utils.Utils;

import java.util.List;

/**
 * Background task that fills the ward, district, province and post office tables for each local
 * table that is empty. It always returns 0, so the result carries no meaning.
 */
public class LoadDataTask extends AsyncTask<String, Integer, Integer> {

    /**
     * Callback fired once from onPostExecute; it must be non-null, or completion throws on the UI
     * thread.
     */
    private final SplashFragment.IOnCompletedProcess iOnCompletedProcess;
    private final Activity activity;

    public LoadDataTask(Activity _activity, SplashFragment.IOnCompletedProcess p_iOnCompletedProcess) {
        this.iOnCompletedProcess = p_iOnCompletedProcess;
        activity = _activity;
    }
    @Override
    protected Integer doInBackground(String... strings) {
        // Without an activity neither Global nor the asset readers can run, so the task skips all
        // loading; onPostExecute still fires and reports completion.
        if (activity == null) {
            return 0;
        }

        if (Global.getInstance(activity) == null) {
            return 0;
        }
        Global global = Global.getInstance(activity);
        if (!AddressRepository.isWardsTableExisted()) {
            List<Wards> listWards = UtilsServerRepository.getInstance().getListWards();
            if (listWards != null && !listWards.isEmpty()) {
                // Clearing first means the table ends up holding exactly the server list, whatever
                // rows the repository still had.
                AddressRepository.clearWardsTable();
                AddressRepository.insertWards(listWards);
            } else {
                if (!AddressRepository.isWardsTableExisted()) {
                    AddressRepository.insertWards(Utils.getWardsFromAssets(activity));
                }
            }

        }

        if (!AddressRepository.isDistrictTableExisted()) {

            List<Districts> listDistricts = UtilsServerRepository.getInstance().getListDistricts();
            if (listDistricts != null && !listDistricts.isEmpty()) {
                AddressRepository.clearDistrictsTable();
                AddressRepository.insertDistricts(listDistricts);
            } else {
                if (!AddressRepository.isDistrictTableExisted()) {
                    AddressRepository.insertDistricts(Utils.getDistrictsFromAssets(activity));
                }
            }

        }

        if (!AddressRepository.isProvinceTableExisted()) {

            List<Provinces> listProvinces = UtilsServerRepository.getInstance().getListProvinces();
            if (listProvinces != null && !listProvinces.isEmpty()) {
                AddressRepository.clearProvinceTable();
                AddressRepository.insertProvinces(listProvinces);
            } else {
                if (!AddressRepository.isProvinceTableExisted()) {
                    AddressRepository.insertProvinces(Utils.getProvincesFromAssets(activity));
                }
            }
        }

        // Unlike the three tables above, this check reads Global's cached list rather than asking
        // the repository, and a null or empty server reply leaves the table untouched.
        if (global.getPostOfficeList().isEmpty()) {

            List<PostOffice> listPostOffice = UtilsServerRepository.getInstance().getListPostOfficeNew();
            if (listPostOffice != null && !listPostOffice.isEmpty()) {
                AddressRepository.clearPostOfficesTable();
                AddressRepository.insertPostOffice(listPostOffice);
            }
        }


        return 0;
    }

    @Override
    protected void onPostExecute(Integer aInteger) {
        // Runs on the UI thread after doInBackground returns, including after the early returns,
        // so the caller is told to continue whether or not anything was loaded.
        iOnCompletedProcess.onComplete();
    }
}
