package org.lannerel.android.School.module.flash_benefit.model;

/**
 * 闪付的优惠（服务端返回）
 */
public class BenefitDiscountModel {
}
