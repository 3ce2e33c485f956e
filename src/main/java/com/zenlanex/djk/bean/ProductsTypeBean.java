/*
 * Holds a category's children, each with an int id, a name and a select flag. Only the children
 * have setters, so each child's select state can be toggled in place.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class ProductsTypeBean {
    public List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() { return children; }

    public static class ChildrenBean {
        public int id;
        public String name;
        public boolean select;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }
}
