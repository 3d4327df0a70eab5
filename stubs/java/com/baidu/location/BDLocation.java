package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's location value: the address parts of a fix. The app's
 * LocationHelper fills it from an android.location.Address.
 */
public class BDLocation {

    private String country;
    private String province;
    private String city;
    private String district;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
