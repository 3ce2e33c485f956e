/*
 * Holds five order counters as plain int fields with matching getters and setters. Each counter
 * starts at 0 and is stored exactly as given, with no range check. Because the fields are public,
 * they can also be changed directly.
 */
package com.zenlanex.djk.bean;

public class OrderNumBean {

    public int nopay;
    public int noget;
    public int nosend;
    public int nocomment;
    public int aftersale;

    public int getNopay() {
        return nopay;
    }

    public int getNoget() {
        return noget;
    }

    public int getNosend() {
        return nosend;
    }

    public int getNocomment() {
        return nocomment;
    }

    public int getAftersale() {
        return aftersale;
    }

    public void setNopay(int nopay) {
        this.nopay = nopay;
    }

    public void setNoget(int noget) {
        this.noget = noget;
    }

    public void setNosend(int nosend) {
        this.nosend = nosend;
    }

    public void setNocomment(int nocomment) {
        this.nocomment = nocomment;
    }

    public void setAftersale(int aftersale) {
        this.aftersale = aftersale;
    }
}
