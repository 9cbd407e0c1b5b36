package org.lannerel.android.School.module.policy.model;

/**
 * 政策列表（服务端返回）
 */
public class PolicyModel {
}
