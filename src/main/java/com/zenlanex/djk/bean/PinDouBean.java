/*
 * Serializable record holding ids, text fields, float counters and a list of further PinDouBean
 * records, so one instance can carry a nested tree of the same type. Getters return fields and
 * setters assign them without checks, and the list is stored and returned by reference.
 * Serializing an instance also writes the nested list, which works only when that list's
 * implementation is itself Serializable, as ArrayList is.
 */
package com.zenlanex.djk.bean;

import java.io.Serializable;
import java.util.List;

public class PinDouBean implements Serializable{

    public int id;
    public int user_id;
    public int group_id;
    public int team_id;
    public String addtime;
    /**
     * The counters are float, which holds whole numbers exactly only up to 16,777,216; for
     * example, 16,777,217 is stored as 16,777,216. Nothing here ties total_count, remain_count,
     * join_count and complete_count together.
     */
    public float complete_count;
    public int join_user_count;
    public String mobile;
    /**
     * status is text here, unlike the int status in the order records.
     */
    public String status;
    public float total_count;
    public float remain_count;
    public float join_count;
    public String user_name;
    public String image;
    public String title;
    public String goods_info;
    public String initiate_mobile;
    /**
     * Null until set. An instance may even be added to its own list; Java serialization handles
     * such cycles by writing back-references rather than recursing.
     */
    public List<PinDouBean> list;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getAddtime() {
        return addtime;
    }

    public float getComplete_count() {
        return complete_count;
    }

    public int getJoin_user_count() {
        return join_user_count;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public float getTotal_count() {
        return total_count;
    }

    public float getRemain_count() {
        return remain_count;
    }

    public float getJoin_count() {
        return join_count;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public String getInitiate_mobile() {
        return initiate_mobile;
    }

    /**
     * Returns the live list, so changes made through it affect this record.
     */
    public List<PinDouBean> getList() {
        return list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setComplete_count(float complete_count) {
        this.complete_count = complete_count;
    }

    public void setJoin_user_count(int join_user_count) {
        this.join_user_count = join_user_count;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_count(float total_count) {
        this.total_count = total_count;
    }

    public void setRemain_count(float remain_count) {
        this.remain_count = remain_count;
    }

    public void setJoin_count(float join_count) {
        this.join_count = join_count;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public void setInitiate_mobile(String initiate_mobile) {
        this.initiate_mobile = initiate_mobile;
    }

    public void setList(List<PinDouBean> list) {
        this.list = list;
    }
}
