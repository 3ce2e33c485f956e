/*
 * Describes one payment option by its name, image and payment strings, plus a select flag. select
 * is the only field with a setter, and it starts false.
 */
package com.zenlanex.djk.bean;

public class PaymentTypeBean {
    public String name;
    public String image;
    public String payment;
    public boolean select;

    public String getName() { return name; }
    public String getImage() { return image; }
    public String getPayment() { return payment; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
