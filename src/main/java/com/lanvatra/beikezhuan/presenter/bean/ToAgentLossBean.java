package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Data of an ApiService answer; no code here reads its fields.
 */
public class ToAgentLossBean {
}
