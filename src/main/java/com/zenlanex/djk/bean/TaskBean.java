/*
 * Describes one task entry. It combines an app identity (name, package name, version name and
 * code, download URL), progress counters, selection and completion flags, and an optional list of
 * ActionBean steps, each holding start and end coordinates, timings and resource strings. Several
 * values have two accessor pairs, one camelCase and one snake_case, that read and write the same
 * field, so either name reaches the same state. The only constructor sets the identity and the two
 * flags, and every other field keeps its default until a setter runs.
 */
package com.zenlanex.djk.bean;

import java.util.List;

/**
 * Declares one constructor that takes arguments, so Java adds no no-argument constructor, and any
 * code creating a TaskBean must supply all seven values.
 */
public class TaskBean {

    public int adType;
    public String versionName;
    public int taskType;
    public int versionCode;
    public String downloadUrl;
    public String name;
    /**
     * taskAllNum and taskcompleteNum are independent ints that start at 0; nothing keeps
     * taskcompleteNum within taskAllNum.
     */
    public int taskAllNum;
    public int taskcompleteNum;
    /**
     * goldNum is text, so any arithmetic on it needs parsing first.
     */
    public String goldNum;
    public String packageName;
    public List<TaskState> taskState;
    public boolean isSure;
    public boolean isPlay;
    public List<ActionBean> action;
    public int taskRunningTime;
    public boolean isSelect;
    public boolean isComplete;

    /**
     * adType, taskType, the counters, goldNum, taskState, action, isSure, isPlay and
     * taskRunningTime are not touched here and stay at 0, null or false.
     */
    public TaskBean(String name, String packageName, String versionName, int versionCode, String downloadUrl, boolean isSelect, boolean isComplete) {
        this.name = name;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.downloadUrl = downloadUrl;
        this.isSelect = isSelect;
        this.isComplete = isComplete;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * A second getter for the same field as getDownloadUrl, so both always return the same value.
     */
    public String getDownload_url() {
        return downloadUrl;
    }

    public void setDownloadUrl(String getDownloadUrl) {
        this.downloadUrl = getDownloadUrl;
    }

    /**
     * Writes the same field as setDownloadUrl, so a value set under either name is visible through
     * both getters.
     */
    public void setDownload_url(String getDownloadUrl) {
        this.downloadUrl = getDownloadUrl;
    }

    /**
     * The method shares its name with the field; Java allows this because fields and methods live
     * in separate namespaces.
     */
    public boolean isSelect() {
        return this.isSelect;
    }

    public boolean isComplete() {
        return this.isComplete;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    /**
     * getPackage_name and getPackageName read one field, and the two setters below both write it.
     */
    public String getPackage_name() {
        return packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String pname) {
        this.packageName = pname;
    }

    public void setPackage_name(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTaskcompleteNum() {
        return taskcompleteNum;
    }

    public void setTaskcompleteNum(int taskcompleteNum) {
        this.taskcompleteNum = taskcompleteNum;
    }

    public int getTaskRunningTime() {
        return taskRunningTime;
    }

    public void setTaskRunningTime(int taskRunningTime) {
        this.taskRunningTime = taskRunningTime;
    }

    public int getTaskAllNum() {
        return taskAllNum;
    }

    public void setTaskAllNum(int taskAllNum) {
        this.taskAllNum = taskAllNum;
    }

    /**
     * The version name and the version code also each have a snake_case and a camelCase accessor
     * pair over a single field.
     */
    public String getVersion_name() {
        return versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersion_name(String version_name) {
        this.versionName = version_name;
    }

    public int getVersion_code() {
        return versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int version_code) {
        this.versionCode = version_code;
    }

    public void setVersion_code(int version_code) {
        this.versionCode = version_code;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public List<TaskState> getTaskState() {
        return taskState;
    }

    public void setTaskState(List<TaskState> taskState) {
        this.taskState = taskState;
    }


    public boolean isSure() {
        return isSure;
    }

    public void setSure(boolean sure) {
        isSure = sure;
    }

    /**
     * Has no members, so a TaskState list carries only how many entries it holds and which objects
     * they are.
     */
    public static class TaskState {
    }

    public void setAction(List<ActionBean> action) {
        this.action = action;
    }

    public List<ActionBean> getAction() {
        return action;
    }


    /**
     * One recorded step. Coordinates are floats and actiontime and stoptime are ints; nothing here
     * checks that start and end points differ or that the times are non-negative.
     */
    public static class ActionBean {

        public String action_name;
        public int actiontime;
        /**
         * The four coordinate fields are declared out of order (end_y, start_x, end_x, start_y),
         * so match them by name rather than by position.
         */
        public float end_y;
        public float start_x;
        /**
         * resourceid, resourceText, action_instruct and context are independent Strings that
         * default to null.
         */
        public String resourceid;
        public int stoptime;
        public float end_x;
        public float start_y;
        public String resourceText;
        public String action_instruct;
        public String context;


        public String getAction_name() {
            return action_name;
        }

        public void setAction_name(String action_name) {
            this.action_name = action_name;
        }

        public int getActiontime() {
            return actiontime;
        }

        public void setActiontime(int actiontime) {
            this.actiontime = actiontime;
        }

        public float getEnd_y() {
            return end_y;
        }

        public void setEnd_y(float end_y) {
            this.end_y = end_y;
        }

        public float getStart_x() {
            return start_x;
        }

        public void setStart_x(float start_x) {
            this.start_x = start_x;
        }

        public String getResourceid() {
            return resourceid;
        }

        public void setResourceid(String resourceid) {
            this.resourceid = resourceid;
        }

        public int getStoptime() {
            return stoptime;
        }

        public void setStoptime(int stoptime) {
            this.stoptime = stoptime;
        }

        public float getEnd_x() {
            return end_x;
        }

        public void setEnd_x(float end_x) {
            this.end_x = end_x;
        }

        public float getStart_y() {
            return start_y;
        }

        public void setStart_y(float start_y) {
            this.start_y = start_y;
        }

        public String getResourceText() {
            return resourceText;
        }

        public void setResourceText(String resourceText) {
            this.resourceText = resourceText;
        }

        public String getAction_instruct() {
            return action_instruct;
        }

        public void setAction_instruct(String action_instruct) {
            this.action_instruct = action_instruct;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }

}
