package com.zenlanex.djk.bean;

/*
 * 拼兜发起的
 * */
public class PinDouStartBean {
}
