package com.mellarex.aishangjia.model.bean;

/**
 * One monthly parking card. The list request reads no keys yet, so it has no members.
 */
public class MonthCardListBean {

}
