/*
 * Holds the account's real-name and bank-card data as the server sends it, with front and back ID
 * images in two forms each. Gson maps every JSON key to the field of the same name, so the fields
 * must not be renamed. Every value is a string, change_count included, so counts need parsing.
 */
package com.zenlanex.djk.bean;

public class AccountInfoBean {
    public String name;
    public String phone;
    public String idcard;
    public String bankcard;
    public String bank_name;
    public String subbranch;
    public String change_count;
    public String front_image;
    public String front_image_full;
    public String back_image;
    public String back_image_full;

    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getIdcard() { return idcard; }
    public String getBankcard() { return bankcard; }
    public String getBank_name() { return bank_name; }
    public String getSubbranch() { return subbranch; }
    public String getChange_count() { return change_count; }
    public String getFront_image() { return front_image; }
    public String getFront_image_full() { return front_image_full; }
    public String getBack_image() { return back_image; }
    public String getBack_image_full() { return back_image_full; }
}
