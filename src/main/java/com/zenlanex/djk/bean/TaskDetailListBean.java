/*
 * Declares an empty class with no fields, methods or state.
 */
package com.zenlanex.djk.bean;

public class TaskDetailListBean {
}
