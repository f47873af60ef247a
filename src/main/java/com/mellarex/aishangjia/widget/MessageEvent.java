package com.mellarex.aishangjia.widget;

/**
 * EventBus事件：优惠券状态改变，MainActivity收到后重新查询红点
 */
public class MessageEvent {
}
