/*
 * Builds a province, city and area tree for an address picker from the server's full address list,
 * and adds or updates a user address. getAddressInfor turns each AllAddrEntity into a province
 * node of type CustomCityData. It attaches that province's cities through getCityData and each
 * city's areas through getAreaData, then gives the tree to the view. update and submit send the
 * same address fields, keyed by address id and by stored user id respectively. Both pass the whole
 * parsed ResultData back to the view on the UI thread, so the view reads the result code. destroy
 * leaves the view reference set.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.JAddressAddController;
import cn.aldarix.app.entity.AllAddrEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JAddressAddPresener implements JAddressAddController.Presenter {


    private JAddressAddController.View mView;

    public JAddressAddPresener(JAddressAddController.View l) {
        mView = l;
        initDatas();
    }

    private void initDatas() {

    }

    public void getAddressInfor(final boolean showFlag) {
        // The request carries no parameters and fetches the complete region list, not one user's
        // addresses.
        HttpUtils.getObjResults(Constant.GET_ALL_ADDRESS, new HashMap(), false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                ResultData data = FromJsonUtils.fromJson(json, AllAddrEntity.class);
                if (data.getCode() == 0) {
                    // The data is a list of provinces. Each province carries a flat list of
                    // CityBean entries, and each of those holds its areas.
                    List<AllAddrEntity> addrList = (List<AllAddrEntity>) data.getData();
                    final List<CustomCityData> cityData = new ArrayList<>();
                    for (AllAddrEntity addr : addrList) {
                        CustomCityData customCityData = new CustomCityData(addr.getProvinceCode(), addr.getProvinceName());
                        // Keeps only cities whose provinceCode equals this province's code. For
                        // example, a province coded "A" whose list holds cities from "A" and "B"
                        // keeps only the "A" cities, in list order.
                        List<CustomCityData> cityList = getCityData(addr.getProvinceCode(), addr.getList());
                        List<CustomCityData> temp;
                        for (CustomCityData city : cityList) {
                            // Each city's areas are looked up by scanning the same province list
                            // again. Work per province grows with the square of its city count.
                            temp = getAreaData(city.getId(), addr.getList());
                            city.setList(temp);
                        }
                        customCityData.setList(cityList);
                        cityData.add(customCityData);
                    }
                    // An empty tree is neither shown nor saved, so the view keeps whatever it
                    // saved before.
                    if (cityData.size() > 0) {
                        // showFlag only decides whether the picker opens; the tree is saved either
                        // way.
                        if (showFlag) {
                            // The new thread only posts to ThreadUtils.runOnUiThread, so
                            // showAddrSelect still runs on the UI thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mView.showAddrSelect(cityData);
                                        }
                                    });
                                }
                            }).start();
                        }
                        // saveData is called directly on the thread that delivers the callback,
                        // not through runOnUiThread.
                        mView.saveData(cityData);
                    }
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Collects the areas of every CityBean whose cityCode equals id. If several entries share that
     * code, all their areas are appended; no match returns an empty list.
     */
    private List<CustomCityData> getAreaData(String id, List<AllAddrEntity.CityBean> listData) {
        List<CustomCityData> list = new ArrayList<CustomCityData>();
        for (AllAddrEntity.CityBean city : listData) {
            if (id.equals(city.getCityCode())) {
                for (AllAddrEntity.AreaBean area : city.getList()) {
                    list.add(new CustomCityData(area.getAreaCode(), area.getAreaName()));
                }
            }
        }
        return list;
    }

    /**
     * Returns city nodes, in listData order, whose child lists are not set yet; getAreaData fills
     * them in afterwards. A province with no matching city gets an empty list.
     */
    private List<CustomCityData> getCityData(String id, List<AllAddrEntity.CityBean> listData) {
        List<CustomCityData> list = new ArrayList<CustomCityData>();
        for (AllAddrEntity.CityBean city : listData) {
            if (id.equals(city.getProvinceCode())) {
                list.add(new CustomCityData(city.getCityCode(), city.getCityName()));
            }
        }
        return list;
    }

    public void update(int id, String userAddressLinkmanContacts, String userPhone, String userAddressProvince,
                       String userAddressCity, String userAddressArea, String userAddressDetailed, int userHouseAddressState,
                       int userCompanyAddressState) {
        Map params = new HashMap();
        // id selects the existing address record to change. The two state ints are sent as given,
        // with no check here.
        params.put("id", id);
        params.put("userAddressLinkmanContacts", userAddressLinkmanContacts);
        params.put("userPhone", userPhone);
        params.put("userAddressProvince", userAddressProvince);
        params.put("userAddressCity", userAddressCity);
        params.put("userAddressArea", userAddressArea);
        params.put("userAddressDetailed", userAddressDetailed);
        params.put("userHouseAddressState", userHouseAddressState);
        params.put("userCompanyAddressState", userCompanyAddressState);
        HttpUtils.getObjResults(Constant.UPDATE_USER_ADDRESS, params, false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(final String json) {
                // The ResultData goes to updateResult whatever its code, so success and failure
                // are both decided in the view.
                final ResultData mData = FromJsonUtils.fromJson(json, AllAddrEntity.class);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.updateResult(mData);
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void submit(String userAddressLinkmanContacts, String userPhone, String userAddressProvince, String
            userAddressCity, String userAddressArea, String userAddressDetailed, int userHouseAddressState, int
                               userCompanyAddressState) {
        Map params = new HashMap();
        // A new address is tied to the stored user id instead of an address id; the server creates
        // the record.
        params.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        params.put("userAddressLinkmanContacts", userAddressLinkmanContacts);
        params.put("userPhone", userPhone);
        params.put("userAddressProvince", userAddressProvince);
        params.put("userAddressCity", userAddressCity);
        params.put("userAddressArea", userAddressArea);
        params.put("userAddressDetailed", userAddressDetailed);
        params.put("userHouseAddressState", userHouseAddressState);
        params.put("userCompanyAddressState", userCompanyAddressState);
        HttpUtils.getObjResults(Constant.SUBMIT_ADDRESS, params, false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(final String json) {

                // Parsed as in update, and the whole wrapper reaches submitResult even when the
                // code is non-zero.
                final ResultData mData = FromJsonUtils.fromJson(json, AllAddrEntity.class);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.submitResult(mData);
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }
}
