/*
 * Holds one tab's select flag, name and type. The two-argument constructor leaves type null, and
 * select is the only field with a setter.
 */
package com.zenlanex.djk.bean;

public class TaskDetailTabBean {
    public boolean select;
    public String name;
    public String type;

    public TaskDetailTabBean() { }
    public TaskDetailTabBean(boolean select, String name) { this.select = select; this.name = name; }
    public TaskDetailTabBean(boolean select, String name, String type) { this.select = select; this.name = name; this.type = type; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public String getName() { return name; }
    public String getType() { return type; }
}
