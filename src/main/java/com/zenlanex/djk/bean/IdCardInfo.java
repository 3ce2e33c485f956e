/*
 * Holds the name, ID number and validity text of an ID card, with getters only. toString prints
 * all three in plain text, the ID number included.
 */
package com.zenlanex.djk.bean;

/** ID card fields of a Tencent OCR result (its JSON keys are capitalised). */
public class IdCardInfo {
    public String Name;
    public String IdNum;
    public String ValidDate;

    public String getName() { return Name; }
    public String getIdNum() { return IdNum; }
    public String getValidDate() { return ValidDate; }
    @Override
    public String toString() { return "IdCardInfo{Name=" + Name + ", IdNum=" + IdNum + ", ValidDate=" + ValidDate + "}"; }
}
