/*
 * One category with an id and a name. select holds client-side selection state and starts false.
 */
package com.zenlanex.djk.bean;

public class CollegeTypeBean {
    public int id;
    public String name;
    public boolean select;

    public int getId() { return id; }
    public String getName() { return name; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
