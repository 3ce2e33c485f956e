package com.zenlanex.djk.bean;

/*拼兜参加的
 * */
public class PinDouJoinBean {
}
