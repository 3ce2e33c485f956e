/*
 * Holds a selectable type entry built from name, type and select. The no-argument constructor
 * leaves all three unset, and afterwards only select can change.
 */
package com.zenlanex.djk.bean;

public class TopTypeBean {
    public String name;
    public String type;
    public boolean select;

    public TopTypeBean() { }
    public TopTypeBean(String name, String type, boolean select) { this.name = name; this.type = type; this.select = select; }
    public String getName() { return name; }
    public String getType() { return type; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
