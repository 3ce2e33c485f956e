/*
 * An empty type with no fields or methods, so an instance carries no data.
 */
package com.zenlanex.djk.bean;

public class FaceCheckBean {
}
