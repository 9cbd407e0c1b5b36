package org.lannerel.android.School.module.flash_benefit.model;

/**
 * 闪付的机构（服务端返回）
 */
public class BenefitSchoolModel {
}
