package com.mellarex.aishangjia.model.bean;

/**
 * Element type of CommunityFragmentBean's list. Nothing fills or reads one yet, so it has no
 * members.
 */
public class CommunityListBean {

}
