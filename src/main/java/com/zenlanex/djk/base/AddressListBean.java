/*
 * Holds one shipping address as the server sends it: recipient, phone, street, and the province,
 * city and area as both ids and names. Gson fills the fields by their exact JSON names.
 * Serializable, so a whole address can travel in an Intent or Bundle.
 */
package com.zenlanex.djk.base;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    public int id;
    public int user_id;
    public int province_id;
    public int city_id;
    public int area_id;
    public String consignee;
    public String phone;
    public String address;
    public String province_name;
    public String city_name;
    public String area_name;
    /**
     * The default flag is a string, not a boolean, so it must be compared as text.
     */
    public String is_default;

    public int getId() { return id; }
    public int getUser_id() { return user_id; }
    public int getProvince_id() { return province_id; }
    public int getCity_id() { return city_id; }
    public int getArea_id() { return area_id; }
    public String getConsignee() { return consignee; }
    public String getPhone() { return phone; }
    public String getAddress() { return address; }
    public String getProvince_name() { return province_name; }
    public String getCity_name() { return city_name; }
    public String getArea_name() { return area_name; }
    public String getIs_default() { return is_default; }
    /**
     * This is the only setter, so the default flag is the one value that can change after parsing.
     */
    public void setIs_default(String is_default) { this.is_default = is_default; }
    /**
     * Prints every field, phone and address included, so logging this object writes them out.
     */
    @Override
    public String toString() { return "AddressListBean{id=" + id + ", user_id=" + user_id + ", province_id=" + province_id + ", city_id=" + city_id + ", area_id=" + area_id + ", consignee=" + consignee + ", phone=" + phone + ", address=" + address + ", province_name=" + province_name + ", city_name=" + city_name + ", area_name=" + area_name + ", is_default=" + is_default + "}"; }
}
