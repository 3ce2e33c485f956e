package com.chad.library.adapter.base.entity;

/** Stand-in for BRVAH's multi-type item interface (not served by any registry): the item's view type. */
public interface MultiItemEntity {
    int getItemType();
}
