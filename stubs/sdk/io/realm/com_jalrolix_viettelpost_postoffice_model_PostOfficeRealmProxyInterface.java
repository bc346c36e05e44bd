/*
 * Stand-in for the accessor interface Realm's annotation processor generates for
 * com.jalrolix.viettelpost.postoffice.model.PostOffice: one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

public interface com_jalrolix_viettelpost_postoffice_model_PostOfficeRealmProxyInterface {
    String realmGet$DATA_FILTER();
    void realmSet$DATA_FILTER(String value);
    String realmGet$DIA_CHI();
    void realmSet$DIA_CHI(String value);
    String realmGet$DIEN_THOAI();
    void realmSet$DIEN_THOAI(String value);
    String realmGet$LATITUDE();
    void realmSet$LATITUDE(String value);
    String realmGet$LONGITUDE();
    void realmSet$LONGITUDE(String value);
    String realmGet$MA_BUUCUC();
    void realmSet$MA_BUUCUC(String value);
    String realmGet$PHUTRACH();
    void realmSet$PHUTRACH(String value);
    String realmGet$PHUTRACHPHONE();
    void realmSet$PHUTRACHPHONE(String value);
    String realmGet$TEN_BUUCUC();
    void realmSet$TEN_BUUCUC(String value);
    String realmGet$TEN_PHUONGXA();
    void realmSet$TEN_PHUONGXA(String value);
    String realmGet$TEN_QUANHUYEN();
    void realmSet$TEN_QUANHUYEN(String value);
    String realmGet$TEN_TINH();
    void realmSet$TEN_TINH(String value);
    String realmGet$TOTAL();
    void realmSet$TOTAL(String value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$type();
    void realmSet$type(String value);
    float realmGet$distanceToCurrentLocation();
    void realmSet$distanceToCurrentLocation(float value);
}
