/*
 * Field annotation kept at runtime whose single value is a view resource id, as FlowAdapter's
 * Holder fields use it.
 */
package org.lannerel.android.School.module.school.selectobject.view.recyclerview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要按资源 id 绑定的控件字段，运行时读取
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Inject {
    int value();
}
