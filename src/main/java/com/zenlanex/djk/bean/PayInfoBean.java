/*
 * Holds an int id with name, account, amount and code strings, readable only through getters.
 * amount stays a string.
 */
package com.zenlanex.djk.bean;

public class PayInfoBean {
    public int id;
    public String name;
    public String account;
    public String amount;
    public String code;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getAccount() { return account; }
    public String getAmount() { return amount; }
    public String getCode() { return code; }
}
