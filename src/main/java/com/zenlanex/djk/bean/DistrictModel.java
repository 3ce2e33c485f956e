/*
 * Holds one district's name, value and pid as public fields. pid has a setter but no getter, so
 * callers read it through the field itself.
 */
package com.zenlanex.djk.bean;

/** A district of the address picker. */
public class DistrictModel {
    public String name;
    public String value;
    public String pid;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public void setPid(String pid) { this.pid = pid; }
}
